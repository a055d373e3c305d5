/*
 * Binds a history screen layout of nine views, with no bound variables. The public constructor has
 * ViewDataBinding.mapBindings collect the views into an array, using the tag map below for slots 1
 * to 8. The private constructor passes those views, cast to their types, to the superclass.
 * Because nothing is bound, executeBindings only clears the dirty flag; invalidateAll sets it and
 * requests a rebind, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public class HistoryFragmentBinding extends SpinnerListBinding {

    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 1; any
     * nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps layout view ids to slots in the bindings array; slot 0 is the layout root, cast to
     * CoordinatorLayout in the private constructor.
     */
    public static final SparseIntArray sViewIdsWithTags = new SparseIntArray();
    static {
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.parent, 1);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.cv_toolbar, 2);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.history, 3);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.imageView, 4);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.spinner, 5);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.recycler_main, 6);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.button, 7);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.bottom_sheet, 8);
    }

    public HistoryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 9 covers the root in slot 0 plus the eight views tagged above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                null, sViewIdsWithTags));
    }

    // Views are resolved once and then handed to the superclass.
    private HistoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (Button) bindings[7],
                (CVToolbarV2) bindings[2], (AppCompatTextView) bindings[3], (ImageView) bindings[4],
                (ConstraintLayout) bindings[1], (RecyclerView) bindings[6], (Spinner) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets code holding only the root
        // view look the binding up again.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to apply, clearing the flag is the whole bind pass, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set inside the lock but the rebind is requested outside it, so the
        // scheduling call does not hold this object's monitor.
        requestRebind();
    }
}
