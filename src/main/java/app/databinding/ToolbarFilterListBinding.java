/*
 * Concrete binding for a layout with a toolbar, a filter text view and a recycler list.
 * mapBindings fills four slots, and the private constructor casts slots 1 to 3 into the parent's
 * fields. It then clears the root's tag, registers itself on the root and invalidates. No
 * expressions are bound, so a binding pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class ToolbarFilterListBinding extends ToolbarListBinding {

    /**
     * Slot 0 is the root ConstraintLayout and is not listed, which is why mapBindings is asked for
     * four slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cv_toolbar, 1);
        viewIds.put(R.id.filter, 2);
        viewIds.put(R.id.rv, 3);
    }

    /**
     * Holds -1 until invalidateAll in the constructor sets it to 1. Any nonzero value keeps
     * hasPendingBindings true until executeBindings resets it.
     */
    public long dirtyFlags = -1;

    public ToolbarFilterListBinding(DataBindingComponent bc, View root) {
        this(bc, root, mapBindings(bc, root, 4, null, viewIds));
    }

    private ToolbarFilterListBinding(DataBindingComponent bc, View root, Object[] bindings) {
        super(bc, root, 0,
                (CVToolbarV2) bindings[1],
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, which only clears the flag set just above.
        requestRebind();
    }
}
