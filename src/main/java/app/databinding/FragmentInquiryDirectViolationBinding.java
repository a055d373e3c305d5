/*
 * Binds the direct violation inquiry layout with no data flow. The constructor maps seven views
 * into the base class, and the binding keeps only a dirty flag. executeBindings just clears that
 * flag, and setInquiry ignores its argument, so nothing from the fragment reaches the views.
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
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolation;

public class FragmentInquiryDirectViolationBinding extends InquiryDirectViolationBinding{

    /**
     * Ids for slots 1 to 6 of the 7-slot array; slot 0 is the coordinator root, whose tag the
     * constructor clears.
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

    public long mDirtyFlags = -1L;
    public FragmentInquiryDirectViolationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentInquiryDirectViolationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (CVButtonContinuation) bindings[5],
                (TextInputLayout) bindings[3], (TextInputLayout) bindings[4], (ConstraintLayout) bindings[1],
                (TextView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x2 to schedule one rebind, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits makes hasPendingBindings report false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts the fragment and discards it; no field keeps it and no dirty bit is set.
     */
    @Override
    public void setInquiry(InquiryDirectViolation violation) {}
}
