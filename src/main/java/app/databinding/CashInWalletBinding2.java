/*
 * Binds the cash-in wallet layout to a CashInWalletRFrg. It caches the layout's views once, wires
 * four click listeners and a two-way text binding for the amount field, and routes every click to
 * onClick by a numeric source id. setFragment marks bit 0x1 dirty and invalidateAll marks bit 0x2.
 * executeBindings snapshots and clears those bits, attaches listeners on a full rebind and pushes
 * fragment.price into the edit field on either bit. Edits flow back through priceCallback into
 * fragment.price, which the submit click normalizes, range-checks and sends as a cash-in request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashInWalletRFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import app.listeners.RequestObserver;

import java.util.HashMap;

public class CashInWalletBinding2 extends CashInWalletBinding implements ClickHandler.ClickCallback {

    public final View.OnClickListener submitClick;
    public final View.OnClickListener helpClick;
    public final View.OnClickListener dismissClick;
    public final View.OnClickListener closeClick;
    /**
     * Maps layout ids that have no binding expression to their slot in the array that mapBindings
     * fills. Slots 1 to 5 hold the views bound in code and slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cv_toolbar, 6);
        sViewIds.put(R.id.bg_panel_p1, 7);
        sViewIds.put(R.id.te_title, 8);
        sViewIds.put(R.id.te_sub_title, 9);
        sViewIds.put(R.id.im_copy, 10);
        sViewIds.put(R.id.space_p1, 11);
        sViewIds.put(R.id.space_link, 12);
        sViewIds.put(R.id.ed_price, 13);
        sViewIds.put(R.id.te_helper_price, 14);
        sViewIds.put(R.id.ed_desc, 15);
        sViewIds.put(R.id.guideline_v2, 16);
        sViewIds.put(R.id.guideline_v1, 17);
        sViewIds.put(R.id.barrier_wallet_no, 18);
    }

    /**
     * Pending-rebind bits: 0x1 means the fragment changed and 0x2 means a full rebind. It starts
     * with all bits set, and the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public CashInWalletBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Allocates 19 slots: 0 for the root, 1 to 5 for views bound by expressions and 6 to 18
        // for those listed in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewIds));
    }

    private CashInWalletBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[18], (AppCompatImageView) bindings[7],
                (CVButtonContinuation) bindings[5], (CVToolbar) bindings[6], (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[13], (Guideline) bindings[17], (Guideline) bindings[16],
                (AppCompatImageView) bindings[10], (Space) bindings[12], (View) bindings[11],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8]);
        // Clears the binding tags that mapBindings read to find these views, then tags the root
        // with this binding so the binding can be looked up from the view.
        btnContinuation.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        priceEdit = (TextInputEditText) bindings[4];
        priceEdit.setTag((Object) null);
        valueText.setTag(null);
        priceText.setTag(null);
        walletText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each ClickHandler carries the source id that onClick switches on: 4 submits the amount,
        // while 1, 2 and 3 all copy the wallet number.
        submitClick = new ClickHandler(this, 4);
        helpClick = new ClickHandler(this, 2);
        dismissClick = new ClickHandler(this, 3);
        closeClick = new ClickHandler(this, 1);
        // Marks a full rebind so the first executeBindings installs the listeners and the text
        // watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(CashInWalletRFrg Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass re-reads fragment.price but does not reattach
            // listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Inverse side of the two-way price binding: each text change in priceEdit is copied into
     * fragment.price, and it is dropped while no fragment is set.
     */
    public androidx.databinding.InverseBindingListener priceCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String beforeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceEdit);
            final CashInWalletRFrg fragment = CashInWalletBinding2.this.fragment;
            if ((fragment) != (null)) {
                fragment.price = beforeValue;
            }
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String priceFragment;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashInWalletRFrg fragment = this.fragment;
        priceFragment = null;
        // Either bit means the shown price must be refreshed from the fragment; with no fragment
        // the field is given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (fragment != null) {
                    priceFragment = fragment.price;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full rebind. Because they are mapped by source id,
            // valueText, priceText and walletText all end in copyWalletNo.
            this.btnContinuation.setOnClickListener(submitClick);
                    // Only the inverse-binding listener is installed; the before, on and after
                    // text hooks stay null.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEdit, null, null, null, priceCallback);
            this.valueText.setOnClickListener(closeClick);
            this.priceText.setOnClickListener(helpClick);
            this.walletText.setOnClickListener(dismissClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs after the watcher is installed, so setting text here also fires priceCallback.
            // TextViewBindingAdapter.setText skips unchanged text, which keeps the round trip from
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, priceFragment);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CashInWalletRFrg Fragment;
        CashInWalletRFrg Fragment1;
        CashInWalletRFrg Fragment2;
        switch (sourceId) {
            case 4: {
                Fragment = this.fragment;

                if (Fragment != null) {
                    // normalize the entered amount and submit it only when it lies inside the allowed range
                    String price = Fragment.price;
                    if (price != null) {
                        // Strips separators and converts the digits before parsing, so the stored
                        // price is the value that gets range-checked and sent.
                        Fragment.price = ViewUtils.toEnglishDigits(ViewUtils.removeSeparator(price));
                    }
                    // Both bounds are exclusive: with minAmount 1000 and maxAmount 50000, amounts
                    // of 1000 and 50000 are rejected and 1001 is accepted. A null or empty price
                    // goes to the error branch.
                    if (Fragment.price != null && !Fragment.price.isEmpty()
                            && Long.parseLong(Fragment.price) > Fragment.minAmount.intValue()
                            && Long.parseLong(Fragment.price) < Fragment.maxAmount.intValue()) {
                        String walletId = Fragment.walletId;
                        // Puts the continue button into its loading state before the request is
                        // made.
                        ApplicationC.setContinuationLoading(Fragment.binding.btnContinuation, true);
                        Fragment.binding.btnContinuation.setLoading(true);
                        // Request body: the wallet id and the normalized amount always, and the
                        // description only when the fragment has one.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("wallet", walletId);
                        map.put("amount", Fragment.price);
                        String desc = Fragment.desc;
                        if (desc != null) {
                            map.put("desc", desc);
                        }
                        // The result is observed against the fragment's view lifecycle and handled
                        // by RequestObserver with code 2.
                        Fragment.viewModel.cashIn("api/app/v1/wallet/cash_in", Fragment.authHeader, map)
                                .observe(Fragment.getViewLifecycleOwner(), new RequestObserver(Fragment, 2));
                    } else {
                        // Shows the allowed range in the input layout's error, using the
                        // fragment's formatted bound texts.
                        Fragment.binding.inputLayout.setError(String.format(Fragment.getString(R.string.err_charge),
                                Fragment.minAmountText, Fragment.maxAmountText));
                    }
                }
                break;
            }
            // Source ids 3, 1 and 2 all do the same thing: copy the wallet number, or nothing
            // while no fragment is set.
            case 3: {
                Fragment1 = this.fragment;

                if (Fragment1 != null) {
                    Fragment1.copyWalletNo();
                }
                break;
            }
            case 1: {
                Fragment = this.fragment;

                if (Fragment != null) {
                    Fragment.copyWalletNo();
                }
                break;
            }
            case 2: {
                Fragment2 = this.fragment;

                if (Fragment2 != null) {
                    Fragment2.copyWalletNo();
                }
                break;
            }
            default:
                break;

        }
    }

    /**
     * Amount field taken from slot 4 and assigned in this class rather than passed to the
     * superclass constructor.
     */
    public final TextInputEditText priceEdit;
}
