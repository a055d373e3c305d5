/*
 * Binds the bill QR payment screen's layout to its fragment and shows the fragment's logo in the
 * toolbar. The constructor places the views into the base class's fields, and setFrag stores the
 * fragment and marks it dirty. executeBindings then copies the fragment's logoService resource
 * into the toolbar logo through Glide. mDirtyFlags links these steps and is read and cleared under
 * the object's lock: bit 1 means the fragment changed, and bit 2 means everything must be rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.DashedLineView;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesQrFrg;

public class BillAllServicesQrBinding extends BillAllServicesQrFrgBinding {
    /**
     * Maps layout view ids to slots 2 to 15 of the bindings array; slots 0 and 1 hold the root and
     * the toolbar, which are found by their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public BillAllServicesQrBinding(DataBindingComponent component, View root) {
        // 16 is the array size, one slot for each view the binding tracks, matching indices 0 to
        // 15 read by the private constructor.
        this(component, root, mapBindings(component, root, 16, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.parent, 2);
        sparseIntArray.put(R.id.txt_wallet_amount_value, 3);
        sparseIntArray.put(R.id.txt_wallet_amount, 4);
        sparseIntArray.put(R.id.txt_title_bill, 5);
        sparseIntArray.put(R.id.txt_bill_value, 6);
        sparseIntArray.put(R.id.txt_title_payment, 7);
        sparseIntArray.put(R.id.txt_payment_value, 8);
        sparseIntArray.put(R.id.view, 9);
        sparseIntArray.put(R.id.view_pay, 10);
        sparseIntArray.put(R.id.txt_title_price, 11);
        sparseIntArray.put(R.id.txt_price_value, 12);
        sparseIntArray.put(R.id.constraintLayout4, 13);
        sparseIntArray.put(R.id.btn_apply, 14);
        sparseIntArray.put(R.id.bottom_sheet, 15);
    }

    private BillAllServicesQrBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[15], (CVButtonContinuation) bindings[14], (ConstraintLayout) bindings[13], (CVToolbarV2) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[9], (DashedLineView) bindings[10]);
        // -1 marks every bit dirty until invalidateAll below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;
        this.toolbar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 2 alone still passes the (j & 3) test, so a pending
            // fragment change is not lost.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFrag(BillAllServicesQrFrg Frag) {
        this.mFrag = Frag;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding receive property id 9 for the fragment change.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            // Copying and clearing under the lock means a setFrag that arrives during binding sets
            // a fresh bit and schedules another pass. Example: setFrag after the first bind leaves
            // flags at 1, so j & 3 is 1 and the logo is loaded again.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BillAllServicesQrFrg Frag = this.mFrag;
        if ((j & 3) == 0 || Frag == null) {
            // With no fragment the resource stays 0, so the logo update below is skipped.
            i = 0;
        } else {
            i = Frag.logoService;
        }
        if ((j & 3) != 0) {
            CVToolbarV2 v = this.toolbar;
            // a zero logo resource leaves the toolbar logo untouched
            if (i != 0) {
                v.getLogo().setVisibility(View.VISIBLE);
                Glide.with(v.getLogo()).load(i).into(v.getLogo());
            }
        }
    }
}
