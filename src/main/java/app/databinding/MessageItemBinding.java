/*
 * Binds a message list item layout whose views are fixed. It maps four views by id into an array
 * and hands them to the superclass. It then tracks only whether a rebind is pending. No variables
 * are bound, so a rebind just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class MessageItemBinding extends AvatarRecyclerBinding {

    /**
     * Starts at -1 so the binding reports pending work before the first executeBindings; any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.text_message_incoming, 1);
        VIEW_IDS.put(R.id.parent_linear, 2);
        VIEW_IDS.put(R.id.recycler_image, 3);
        VIEW_IDS.put(R.id.image_item, 4);
    }


    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 holds the root and indices 1 to 4 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS; index 0 is the root
    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (ir.normevia.idpay.view.customview.CVAvatarView) bindings[4],
                (android.widget.LinearLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (android.widget.TextView) bindings[1]

                );
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding id so it can be looked up
        // from that view later.
        root.setTag(ir.normevia.idpay.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
