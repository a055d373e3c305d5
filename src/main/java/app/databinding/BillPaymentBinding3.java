/*
 * Concrete two-way binding between a BillAllServicesFrg and the bill payment views. Construction
 * maps the inflated views into slots, clears their binding tags, creates two click listeners and
 * marks everything dirty. executeBindings then reads the title, logo, bill id and pay id from the
 * fragment into the views. The two inverse listeners copy typed text back into the fragment.
 * dirtyFlags is guarded by the instance lock: setFragment sets bit 1, invalidateAll sets bit 2,
 * and only bit 2 attaches listeners.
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
import androidx.databinding.InverseBindingListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding2.ImageBindings;
import adapters.BindingAdapters;
import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesFrg;

public class BillPaymentBinding3 extends BillAllServicesBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids to slot indices in the array built by mapBindings. Slots 0 to 7 are not
     * listed here, so they come from the layout's binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.bottom_sheet, 21);

        viewIds.put(R.id.parent, 8);
        viewIds.put(R.id.scroll, 9);

        viewIds.put(R.id.cons_bill, 10);
        viewIds.put(R.id.edt_bill, 11);
        viewIds.put(R.id.cons0, 12);
        viewIds.put(R.id.edt_id_payment, 13);
        viewIds.put(R.id.textView2, 14);

        viewIds.put(R.id.cons_barcode_payment, 15);
        viewIds.put(R.id.imageView2, 16);
        viewIds.put(R.id.txt_payment, 17);
        viewIds.put(R.id.imageView3, 18);

        viewIds.put(R.id.view2, 19);
        viewIds.put(R.id.view, 20);
    }

    /**
     * Bit set of pending work: 1 means the fragment changed and 2 means a full rebind. The
     * constructor replaces the initial -1 with 2 through invalidateAll.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener payClickListener;
    public final TextInputEditText billIdInput;
    public final TextInputEditText payIdInput;

    /**
     * Inverse binding for the bill id input. It reads the current text and stores it in whatever
     * fragment is set at change time; with no fragment, the text is dropped.
     */
    public InverseBindingListener billIdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String billId = BindingAdapters.getText(billIdInput);
            BillAllServicesFrg frag = fragment;
            if (frag != null) {
                frag.billId = billId;
            }
        }
    };
    public InverseBindingListener payIdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String payId = BindingAdapters.getText(payIdInput);
            BillAllServicesFrg frag = fragment;
            if (frag != null) {
                frag.payId = payId;
            }
        }
    };

    public BillPaymentBinding3(DataBindingComponent bindingComp, View root) {
        // Allocates 22 slots, one for each index from 0 to 21 that the private constructor casts.
        this(bindingComp, root, mapBindings(bindingComp, root, 22, null, viewIds));
    }

    private BillPaymentBinding3(DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0, (FrameLayout) bindings[21], (CVButtonContinuation) bindings[7],
                (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[10],
                (CVToolbarV2) bindings[1], (TextInputLayout) bindings[11], (TextInputLayout) bindings[13],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (ImageView) bindings[16],
                (ImageView) bindings[18], (ConstraintLayout) bindings[8], (ScrollView) bindings[9],
                (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[17], (View) bindings[20],
                (View) bindings[19]);
        // The binding tags are cleared once each view sits in its slot.
        this.continueButton.setTag(null);
        this.toolbar.setTag(null);
        this.searchIcon.setTag(null);
        this.clearIcon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.billIdInput = (TextInputEditText) bindings[4];
        this.billIdInput.setTag(null);
        this.payIdInput = (TextInputEditText) bindings[6];
        this.payIdInput.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // onClick switches on these route ids: 2 leads to validateBill and 1 leads to clearing the
        // bill id.
        backClickListener = new ClickHandler(this, 2);
        payClickListener = new ClickHandler(this, 1);
        // Sets dirtyFlags to 2, so the first executeBindings both attaches the listeners and fills
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 2 alone already passes both the mask-2 and the
            // mask-3 checks.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String title;
        int logo;
        String payId;
        String billId;
        String payBillTitle;
        long flag;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change that arrives while binding
            // sets fresh bits for the next pass instead of being lost.
            flag = dirtyFlags;
            dirtyFlags = 0;
        }

        BillAllServicesFrg frag = fragment;
        payBillTitle = null;
        logo = 0;
        payId = null;
        billId = null;
        title = null;
        // Mask 3 is true for either a fragment change or a full rebind. With no fragment, title
        // and ids stay null and logo stays 0, but the format below still runs.
        if ((flag & 3) != 0) {
            if (frag != null) {
                final String titleTmp = frag.title;
                title = titleTmp;
                logo = frag.logoService;
                billId = frag.billId;
                payId = frag.payId;
            }
            payBillTitle = String.format(this.emptyText.getResources().getString(R.string.id_bill_payment), title);
        }
        // Listeners and text watchers are attached only on a full rebind, not on a plain
        // setFragment.
        if ((flag & 2) != 0) {
            this.continueButton.setOnClickListener(this.backClickListener);
            this.clearIcon.setOnClickListener(this.payClickListener);
            BindingAdapters.setTextWatcher(this.billIdInput, null, null, null, this.billIdWatcher);
            BindingAdapters.setTextWatcher(this.payIdInput, null, null, null, this.payIdWatcher);
        }
        if ((flag & 3) != 0) {
            // A null title leaves the toolbar's earlier text in place.
            if (title != null) {
                this.toolbar.setText(title);
            }
            ImageBindings.loadResource(this.searchIcon, logo);
            BindingAdapters.setText(this.billIdInput, billId);
            BindingAdapters.setText(this.payIdInput, payId);
            BindingAdapters.setText(this.emptyText, payBillTitle);
        }
    }

    @Override
    public void setFragment(BillAllServicesFrg frag) {
        // The field is assigned before bit 1 is set, so the next pass reads the new fragment;
        // property id 9 is sent to observers.
        this.fragment = frag;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int route, View v) {
        boolean fragmentInit;
        // Route 2 calls validateBill. Route 1 empties billId and fully rebinds the fragment's
        // binding so the input shows the empty value. Any other route, or a null fragment, does
        // nothing.
        if (route != 1) {
            if (route == 2) {
                final BillAllServicesFrg frag = fragment;
                fragmentInit = false;
                if (frag != null) {
                    fragmentInit = true;
                }
                if (fragmentInit) {
                    frag.validateBill();
                }
                return;
            }
        } else {
            final BillAllServicesFrg frag = fragment;
            fragmentInit = false;
            if (frag != null) {
                fragmentInit = true;
            }
            if (fragmentInit) {
                frag.billId = "";
                frag.binding.invalidateAll();
                return;
            }
        }
    }

}
