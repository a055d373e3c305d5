/*
 * Binds the violation payment screen's layout, with no bound variables. mapBindings fills sixteen
 * slots: fifteen found by id, plus the CoordinatorLayout root as slot 0. The private constructor
 * passes them to FragmentViolationAllInquiryBinding. A single flag is set to 1 by invalidateAll
 * and cleared by executeBindings. hasPendingBindings therefore reports true from construction or
 * invalidation until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVPlateCar;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class ViolationPaymentBinding3 extends FragmentViolationAllInquiryBinding {

    /**
     * Slot numbers 1 to 15 here must agree with the indices cast in the private constructor; slot
     * 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put (R.id.cv_toolbar, 1);
        sViewsWithIds.put (R.id.title, 2);
        sViewsWithIds.put (R.id.cons_content, 3);
        sViewsWithIds.put (R.id.sum_vio, 4);
        sViewsWithIds.put (R.id.price_sum_vio, 5);
        sViewsWithIds.put (R.id.rial, 6);
        sViewsWithIds.put (R.id.cv_plate, 7);
        sViewsWithIds.put (R.id.half_plate, 8);
        sViewsWithIds.put (R.id.constraintLayout4, 9);
        sViewsWithIds.put (R.id.textView3, 10);
        sViewsWithIds.put (R.id.te_amount, 11);
        sViewsWithIds.put (R.id.te_rial, 12);
        sViewsWithIds.put (R.id.cons_confirm, 13);
        sViewsWithIds.put (R.id.btn_apply, 14);
        sViewsWithIds.put (R.id.bottom_sheet, 15);
    }

    /**
     * -1 has all bits set, so the binding counts as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public ViolationPaymentBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ViolationPaymentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not slot order, so each
        // cast names its slot explicitly; slot 8 is passed as a plain View.
        super(bindingComponent, root, 0, (FrameLayout) bindings[15], (CVButtonContinuation) bindings[14], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[9], (CVPlateCar) bindings[7], (CVToolbarV2) bindings[1], (View) bindings[8], (CoordinatorLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[2]);
        // Only the coordinator is located through its layout tag rather than an id, so it is the
        // only view whose tag is cleared.
        coordinator.setTag (null);
        root.setTag (R.id.dataBinding, this);
        invalidateAll();
    }

    // Runs the pending bindings; this layout binds no variables, so only the flags are cleared.
    @Override
    public void executeBindings() {
        // With nothing to apply, a pass only resets the flag, under the same lock invalidateAll
        // uses.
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
