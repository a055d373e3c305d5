/*
 * Binds the bill-payment screen to a BillServicesV2Frg: the fragment's title, label pattern, type
 * label and logo id fill the toolbar, a formatted text view, the amount hint and an image. Setting
 * the fragment raises dirty bit 0x1 and invalidateAll raises bit 0x2. executeBindings snapshots
 * and clears the flags under the lock, and recomputes the fragment-derived values when either bit
 * is set. It attaches the two click listeners only on a full invalidation. Both listeners are
 * ClickHandler instances that call back into onClick with ids 1 and 2, which clear the fragment's
 * input or submit the inquiry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.ClickHandler;
import app.binding2.ImageBindings;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;
import adapters.BindingAdapters;

public class BillPaymentBinding extends BillServicesBinding implements ClickHandler.ClickCallback {

    /**
     * Fills slots 7 to 22 of the mapped array from view ids; slots 0 to 6 hold the root and the
     * views this binding writes to.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.parent, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.scroll, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_my_bill, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_bill, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_bill, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons0, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_id_payment, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView2, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_barcode_payment, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.imageView2, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_payment, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.imageView3, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view2, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view, 20);
        sViewsWithIds.put(ir.normevia.idpay.R.id.frame_my_bill, 21);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 22);
    }
    // views
    public final TextInputEditText amountInput;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public BillPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    // Receives the views mapped once from the root so the super constructor can use them
    private BillPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the views in its own parameter order, so each slot number
        // here must match the ids above and each cast must match the view's real type, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[22]
                , (CVButtonContinuation) bindings[6]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[10]
                , (CVToolbarV2) bindings[1]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[13]
                , (FrameLayout) bindings[21]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (ImageView) bindings[16]
                , (ImageView) bindings[18]
                , (ConstraintLayout) bindings[7]
                , (ScrollView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[17]
                , (View) bindings[20]
                , (View) bindings[19]
        );
        // Tags on the bound views are cleared once they have been mapped.
        this.btnLoadBillServiceAsBill.setTag(null);
        this.toolbar.setTag(null);
        this.imgBackAsBill.setTag(null);
        this.imgCloseAsBill.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.amountInput = (TextInputEditText) bindings[4];
        this.amountInput.setTag(null);
        this.txt_b6.setTag(null);
        // Lets the binding be looked up again from the root view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Each handler carries its id so one onClick can tell the close icon (1) from the load
        // button (2).
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Runs after both callbacks are assigned, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void setBillServicesFragment(BillServicesV2Frg BillServicesFragment) {
        this.mBillServicesFragment = BillServicesFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter that runs during binding
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillServicesV2Frg billServicesFragment = mBillServicesFragment;
        int topupServiceLogoService = 0;
        String topupServiceTitle = null;
        // Nonzero when the fragment changed or everything was invalidated; both cases need the
        // derived values recomputed.
        long fragmentFlags = 0x3L & dirtyFlags;
        String typeLabel;
        String formattedTitle;

        if (fragmentFlags != 0) {
            String labelHint;
            // Without a fragment the label, type and logo fall back to null and 0.
            if (billServicesFragment != null) {
                // read billServicesFragment.title
                topupServiceTitle = billServicesFragment.title;
                // read billServicesFragment.titleLabel
                labelHint = billServicesFragment.titleLabel;
                // read billServicesFragment.typeLabel
                typeLabel = billServicesFragment.typeLabel;
                // read billServicesFragment.logoService
                topupServiceLogoService = billServicesFragment.logoService;
            } else {
                labelHint = null;
                typeLabel = null;
                topupServiceLogoService = 0;
            }

            // read String.format(titleLabel, title)
            formattedTitle = String.format(labelHint, topupServiceTitle);
        } else {
            formattedTitle = null;
            typeLabel = null;
        }
        // Listeners are set only when bit 0x2 is on, which only invalidateAll sets, so changing
        // the fragment alone does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLoadBillServiceAsBill.setOnClickListener(mCallback2);
            this.imgCloseAsBill.setOnClickListener(mCallback1);
        }
        if (fragmentFlags != 0) {
            // A null title leaves the toolbar's current text in place rather than blanking it.
            if (topupServiceTitle != null) {
                this.toolbar.setText(topupServiceTitle);
            }

            // Logo resource id, 0 when there is no fragment.
            ImageBindings.loadResource(this.imgBackAsBill, topupServiceLogoService);
            this.amountInput.setHint(typeLabel);
            BindingAdapters.setText(this.txt_b6, formattedTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 2 comes from the load button and submits the inquiry; any id other than 1 or 2 does
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BillServicesV2Frg billServicesFragment = mBillServicesFragment;
                if (billServicesFragment != null) {
                    billServicesFragment.submitInquiry();
                }
            }
        } else {
            // Id 1 comes from the close icon and empties the fragment's input; a null fragment
            // makes both clicks no-ops.
            BillServicesV2Frg billServicesFragment = mBillServicesFragment;
            if (billServicesFragment != null) {
                billServicesFragment.inputLayout.getEditText().setText("");
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billServicesFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
