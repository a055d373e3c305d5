/*
 * Concrete binding for a bill-services bottom-sheet layout. The public constructor has the data
 * binding library map the inflated view tree into a seven-slot array, then passes the cast views
 * to the parent binding in a fixed slot order. Views are found through the id-to-slot table built
 * in the static block, and the root CoordinatorLayout takes slot 0. executeBindings only clears
 * the dirty flags, so a rebind changes no view and the flags serve only the pending-bindings
 * check.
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

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMiniAllServicesFrg;

public class BillMiniServicesBinding2 extends BillMiniServicesBinding {

    // data
    public long dirtyFlags = -1;

    public BillMiniServicesBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 for the root plus the six ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BillMiniServicesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds: for example bindings[6] is the view with id
        // bottom_sheet and bindings[5] the btn_apply button. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (CVButtonContinuation) bindings[5], (TextInputLayout) bindings[3], (TextInputLayout) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return this same instance when asked
        // for the binding of that view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void setFragment(BillMiniAllServicesFrg f) {

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings report false until the next
            // invalidateAll.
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
            // 0x2L is the only bit this class sets, and hasPendingBindings treats any non-zero
            // value as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.txt_desc, 2);
        sViewsWithIds.put(R.id.edt_bill, 3);
        sViewsWithIds.put(R.id.edt_id_payment, 4);
        sViewsWithIds.put(R.id.btn_apply, 5);
        sViewsWithIds.put(R.id.bottom_sheet, 6);
    }
}
