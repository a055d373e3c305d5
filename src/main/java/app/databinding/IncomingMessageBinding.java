/*
 * Concrete binding for an incoming message row that maps layout ids to slots in a bindings array,
 * hands those views to the AvatarListBinding constructor and tracks one dirty flag. Construction
 * tags the root and then calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings only clears that flag, so no values are pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVAvatarView;

public class IncomingMessageBinding extends AvatarListBinding {

    /**
     * Gives indices 1 to 4 to the ids, matching the casts in the private constructor; index 0 is
     * read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.text_message_incoming, 1);
        viewIdMap.put(R.id.parent_linear, 2);
        viewIdMap.put(R.id.recycler_image, 3);
        viewIdMap.put(R.id.image_item, 4);
    }

    public IncomingMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the five-slot array from the view tree first, because the private constructor's
        // super call needs the views already mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private IncomingMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CVAvatarView) bindings[4], (LinearLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);

        // Clears the root's tag, then stores this binding under R.id.dataBinding so it can be
        // looked up from the view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so resetting the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
