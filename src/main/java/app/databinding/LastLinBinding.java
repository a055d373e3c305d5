/*
 * Binds a layout whose root is a CoordinatorLayout holding one ConstraintLayout, lin_last, which
 * is handed to ConstraintBaseBinding2. It has no binding expressions, so executeBindings only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class LastLinBinding extends ConstraintBaseBinding2 {
    public static final SparseIntArray VIEW_INDEXES;
    public long mDirtyFlags = -1L;

    public LastLinBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slot 1 is found through VIEW_INDEXES, which is why the array size
        // is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_INDEXES));
    }

    private LastLinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; with no expressions, the single bit 1 is
            // enough.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.lin_last, 1);
    }
}
