/*
 * Binds the direct violation-bill inquiry layout by locating its fourteen id-mapped views and
 * passing them to the superclass. It has no variables, listeners or expressions to evaluate. The
 * flag cycle still runs: invalidateAll marks the binding pending and executeBindings just clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolationBill;

public class FragmentInquiryDirectViolationBillBinding extends InquiryViolationBillBinding  {

    /**
     * Every slot from 1 to 14 is found by id; only slot 0, the root, comes from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.cv_toolbar, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.im_bill, 4);
        sViewsWithIds.put(R.id.te_my_bill, 5);
        sViewsWithIds.put(R.id.cons_bill, 6);
        sViewsWithIds.put(R.id.txt_desc, 7);
        sViewsWithIds.put(R.id.edt_bill, 8);
        sViewsWithIds.put(R.id.edt_id_payment, 9);
        sViewsWithIds.put(R.id.im_clear, 10);
        sViewsWithIds.put(R.id.cons0, 11);
        sViewsWithIds.put(R.id.btn_apply, 12);
        sViewsWithIds.put(R.id.frame_my_bill, 13);
        sViewsWithIds.put(R.id.bottom_sheet, 14);
    }

    /**
     * Builds a 15-slot array from root, with index 0 being the root CoordinatorLayout.
     */
    public FragmentInquiryDirectViolationBillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds
        ));
    }
    /**
     * The casts follow the superclass parameter order, not slot order; for example, the bottom
     * sheet in slot 14 comes first. The 0 means no observed local fields.
     */
    private FragmentInquiryDirectViolationBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (ir.normevia.idpay.view.customview.CVButtonContinuation) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (ir.normevia.idpay.view.customview.CVToolbarV2) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With nothing bound, a pass only resets the flags so that hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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

    /**
     * Sets bit 0x2, the only flag this class uses; bit 0x1 is never set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public void setBill(@Nullable InquiryDirectViolationBill bill) {

    }
}
