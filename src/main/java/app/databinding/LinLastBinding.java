/*
 * Binds a layout whose only tracked child is the lin_last ConstraintLayout, and does so with no
 * variables. The binding is pending from construction until executeBindings runs; executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class LinLastBinding extends AccountBinding {

    // Maps view ids to their index in the mapped bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 is the slot in the array from mapBindings where the lin_last view is placed.
        sViewsWithIds.put(R.id.lin_last, 1);
    }


    /**
     * Starts at -1, which is nonzero, so hasPendingBindings already returns true before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;


    public LinLastBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an array of 2 slots, one for the view in slot 0 and one for
        // lin_last, which sViewsWithIds puts at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LinLastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The lin_last view from slot 1 goes to the AccountBinding constructor with 0 as the third
        // argument.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging root with this binding under R.id.dataBinding lets the binding be found again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; requestRebind below then schedules
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executeBindings only resets the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0L;
        }
    }
}
