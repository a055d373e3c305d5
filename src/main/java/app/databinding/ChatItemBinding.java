/*
 * Binds the chat item layout for the data binding library, with no bound variables. The
 * constructor maps the root and four views found by id and passes them to the
 * AvatarListLayoutBinding base. It then registers itself as the root's binding. A single dirty
 * flag is set to 1 by invalidateAll and cleared by executeBindings, so hasPendingBindings is true
 * only between an invalidation and the next pass.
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

public class ChatItemBinding extends AvatarListLayoutBinding {

    /**
     * Gives each view id its slot in the array that mapBindings fills; slot 0 is the root, which
     * is found without an id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put (R.id.text_message_incoming, 1);
        sViewsWithIds.put (R.id.parent_linear, 2);
        sViewsWithIds.put (R.id.image_item, 3);
        sViewsWithIds.put (R.id.recycler_image, 4);
    }

    /**
     * -1 has every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public ChatItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CVAvatarView) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1]);
        // The root's layout tag is cleared, then the binding stores itself under R.id.dataBinding,
        // which is where the library looks up a root view's binding.
        root.setTag (null);
        root.setTag (R.id.dataBinding, this);
        invalidateAll();
    }

    // Runs the pending bindings; this layout binds no variables, so only the flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind ();
    }

}
