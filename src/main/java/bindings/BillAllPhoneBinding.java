/*
 * Data-binding class that maps four views of the phone bill layout by id and keeps a dirty flag
 * for the binding library's rebind cycle. setFragment and setData store values without requesting
 * a rebind, and executeBindings writes nothing to the views.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.FetchBillModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCheckBox;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllPhoneFrg;

/**
 * Binding for the phone bill screen (fragment_bill_all_phone). Its views are taken by id and carry
 * no expressions, so the fragment and the fetched bills are only held here.
 */
public class BillAllPhoneBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
     * layout, so these slots run from 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.save_check_box, 2);
        sViewsWithIds.put(R.id.auto_pay_check_box, 3);
        sViewsWithIds.put(R.id.next_button, 4);
    }

    public final CVToolbarV2 toolbar;
    public final CVCheckBox saveCheckBox;
    public final CVCheckBox autoPayCheckBox;
    public final CVButtonContinuation nextButton;
    public BillAllPhoneFrg mFragment;
    public FetchBillModel<Object> mData;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public BillAllPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus the four ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BillAllPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.toolbar = (CVToolbarV2) bindings[1];
        this.saveCheckBox = (CVCheckBox) bindings[2];
        this.autoPayCheckBox = (CVCheckBox) bindings[3];
        this.nextButton = (CVButtonContinuation) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets the flag to 1 and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    public void setFragment(BillAllPhoneFrg fragment) {
        this.mFragment = fragment;
    }

    public void setData(FetchBillModel<Object> data) {
        this.mData = data;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; only bit 1 is used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions in the layout, clearing the flag is all a rebind does.
            mDirtyFlags = 0L;
        }
    }
}
