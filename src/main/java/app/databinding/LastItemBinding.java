/*
 * Binds a layout with a ConstraintLayout root and one inner ConstraintLayout passed to the
 * superclass; with no expressions, executeBindings only clears the pending bit that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;

public class LastItemBinding extends ConstraintBinding2 {
    public long mDirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The inner layout fills slot 1 and the root slot 0, matching the count of 2 below.
        viewIdMap.put(R.id.lin_last, 1);
    }

    public LastItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private LastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pending state without touching any view.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the sole flag; hasPendingBindings stays true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
