/*
 * Binds a message row built from three included child layouts and has no variables of its own. The
 * constructor links each child back to this binding through mContainingBinding. invalidateAll,
 * hasPendingBindings and executeBindings each fan out to headerBinding, toolbarBinding and
 * cardBinding in turn. This binding's own mDirtyFlags therefore only records that a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MessageLayoutBinding extends IncludeLayoutBinding {
    /**
     * Sized for 6 binding slots, indices 0 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The three included layouts sit inside the view at slot 1 and take slots 2, 3 and 4 in
        // the order listed.
        sIncludes.setIncludes(1, new String[]{"text_message_layout", "image_message_layout", "pdf_message_layout"}, new int[]{2, 3, 4}, new int[]{ir.normevia.idpay.R.layout.text_message_layout, ir.normevia.idpay.R.layout.image_message_layout, ir.normevia.idpay.R.layout.pdf_message_layout});
        sViewsWithIds = new SparseIntArray();
        // txt_time has no binding expression and is found only by its id, into slot 5.
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_time, 5);
    }
    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x8L): null
    flag mapping end*/

    public MessageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MessageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (AvatarListBinding) bindings[3], (IconTextBinding) bindings[4], (SimpleLabelBinding) bindings[2], (TextView) bindings[5]);
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            // With mContainingBinding set, a rebind the child requests is routed through this
            // parent instead of being scheduled on its own.
            binding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        ViewDataBinding binding1 = this.cardBinding;
        if (binding1 != null) {
            binding1.mContainingBinding = this;
        }
        ViewDataBinding binding2 = this.headerBinding;
        if (binding2 != null) {
            binding2.mContainingBinding = this;
        }
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Each child is fully invalidated as well, so every included layout re-runs all of its
        // expressions on the next pass.
        this.headerBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.cardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any one of the children still has dirty flags.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return this.cardBinding.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing of its own to bind, so the flags are just cleared before the children run in
            // header, toolbar, card order.
            mDirtyFlags = 0;
        }
        this.headerBinding.executePendingBindings();
        this.toolbarBinding.executePendingBindings();
        this.cardBinding.executePendingBindings();
    }
}
