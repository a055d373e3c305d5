/*
 * Binds the business wallet transfer form. Three inputs for amount, destination wallet number and
 * description mirror the fragment's price, walletNo and desc strings in both directions, and four
 * click targets route through ClickHandler to onClick. Dirty bit 0x1 is set when a fragment is
 * attached and 0x2 on a full invalidation. executeBindings attaches listeners and text watchers
 * only for 0x2, and pushes the fragment strings into the fields for either bit. Submitting checks
 * the amount and wallet number against the fragment's limits; when they pass, it asks the
 * fragment's view model to look up the destination wallet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.wallet.TransferWalletRFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;

import callback.ClickHandler;
import app.observer.ResultObserver;
import app.observer.ResultObserver2;

public class TransferWalletBinding extends TransferWalletRBinding implements ClickHandler.ClickCallback  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views found by id are listed, at slots 8 to 22; slots 0 to 7 are the views the
        // constructor reads by position and whose tags it clears.
        sViewsWithIds.put(R.id.cv_toolbar, 8);
        sViewsWithIds.put(R.id.bg_panel_p1, 9);
        sViewsWithIds.put(R.id.te_title, 10);
        sViewsWithIds.put(R.id.te_sub_title, 11);
        sViewsWithIds.put(R.id.im_copy, 12);
        sViewsWithIds.put(R.id.space_p1, 13);
        sViewsWithIds.put(R.id.space_link, 14);
        sViewsWithIds.put(R.id.ed_price, 15);
        sViewsWithIds.put(R.id.te_helper_price, 16);
        sViewsWithIds.put(R.id.ed_wallet, 17);
        sViewsWithIds.put(R.id.ed_desc, 18);
        sViewsWithIds.put(R.id.guideline_v2, 19);
        sViewsWithIds.put(R.id.guideline_v1, 20);
        sViewsWithIds.put(R.id.barrier_wallet_no, 21);
        sViewsWithIds.put(R.id.bottom_sheet, 22);
    }
    /**
     * These are the edit texts at binding slots 4, 5 and 6; the inverse listeners read price,
     * wallet number and description from them in that order.
     */
    public final TextInputEditText mboundView4;
    public final TextInputEditText mboundView5;
    public final TextInputEditText mboundView6;
    public final View.OnClickListener mCallbackSubmit;
    public final View.OnClickListener mCallbackShebaValue;
    public final View.OnClickListener mCallbackSubTitleValue;
    public final View.OnClickListener mCallbackWalletLabel;
    // Inverse bindings: copy the edited text back into the fragment
    public InverseBindingListener mFragmentPriceAndroidxDatabindingAdapterOnTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Without an attached fragment the typed text is not stored anywhere, and the next
            // pass with 0x1 or 0x2 set overwrites the field with null.
            java.lang.String fragmentPriceAndroidxDatabindingAdapterGetText = TextViewBindingAdapter.getTextString(mboundView4);
            TransferWalletRFrg fragmentPrice = mFragment;
            if (fragmentPrice != null) {
                fragmentPrice.price = fragmentPriceAndroidxDatabindingAdapterGetText;
            }
        }
    };
    public InverseBindingListener mFragmentWalletNoAndroidxDatabindingAdapterOnTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String fragmentWalletNoAndroidxDatabindingAdapterGetText = TextViewBindingAdapter.getTextString(mboundView5);
            TransferWalletRFrg fragmentWalletNo = mFragment;
            if (fragmentWalletNo != null) {
                fragmentWalletNo.walletNo = fragmentWalletNoAndroidxDatabindingAdapterGetText;
            }
        }
    };
    public InverseBindingListener mFragmentDescAndroidxDatabindingAdapterOnTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String fragmentDescAndroidxDatabindingAdapterGetText = TextViewBindingAdapter.getTextString(mboundView6);
            TransferWalletRFrg fragmentDesc = mFragment;
            if (fragmentDesc != null) {
                fragmentDesc.desc = fragmentDescAndroidxDatabindingAdapterGetText;
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass reads it.
     */
    public long mDirtyFlags = -1L;

    public TransferWalletBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 23 slots, one past the highest index used, 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private TransferWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[21], (AppCompatImageView) bindings[9],
                (FrameLayout) bindings[22], (CVButtonContinuation) bindings[7], (CVToolbar) bindings[8],
                (TextInputLayout) bindings[18], (TextInputLayout) bindings[15], (TextInputLayout) bindings[17],
                (Guideline) bindings[20], (Guideline) bindings[19], (AppCompatImageView) bindings[12],
                (CoordinatorLayout) bindings[0], (Space) bindings[14], (View) bindings[13],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10]);
        // mapBindings identifies the expression-bound views by their layout tags, so those tags
        // are cleared once the views are collected.
        this.continueButton.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each ClickHandler carries the id that is handed back to onClick: 4 submits, and 1, 2 and
        // 3 all call copyWalletNo.
        mCallbackSubmit = new ClickHandler(this, 4);
        mCallbackShebaValue = new ClickHandler(this, 2);
        mCallbackSubTitleValue = new ClickHandler(this, 3);
        mCallbackWalletLabel = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void setFragment(TransferWalletRFrg fragment) {
        this.mFragment=fragment;
        // OR-ing 0x1 keeps any pending 0x2, so a fragment attached right after construction still
        // gets listeners and text in the same pass; notifyPropertyChanged(9) informs observers of
        // property id 9 before the rebind is requested.
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void onClick(int i, View clickView) {
        // The ids come from the ClickHandler instances built in the constructor, and every case
        // does nothing while no fragment is attached.
        switch(i) {
            case 1: {
                TransferWalletRFrg frg = mFragment;
                if (frg != null) {
                    frg.copyWalletNo();
                }
                break;
            }
            case 2: {
                TransferWalletRFrg frg = mFragment;
                if (frg != null) {
                    frg.copyWalletNo();
                }
                break;
            }
            case 3: {
                TransferWalletRFrg frg = mFragment;
                if (frg != null) {
                    frg.copyWalletNo();
                }
                break;
            }
            case 4: {
                // validates amount and wallet number, then looks up the destination wallet
                TransferWalletRFrg frg = mFragment;
                if (frg != null) {
                    // frg.price is the last text copied in by the price inverse listener; the view
                    // is not read here.
                    String price = frg.price;
                    if (price != null && !price.isEmpty()) {
                        // The normalized text is written back to frg.price before the wallet
                        // check, so it stays normalized even if a later check fails; the field
                        // shows it only after the next binding pass.
                        frg.price = ViewUtils.removeSeparators(ViewUtils.toEnglishDigits(price));
                        String walletNo = frg.walletNo;
                        // Wallet numbers of three characters or fewer are rejected: "123" fails
                        // and "1234" passes.
                        if (walletNo != null && walletNo.length() > 3) {
                            // Both bounds are inclusive: with minWage 1000 and maxWithdrawal
                            // 50000, 1000 and 50000 pass and 999 fails. The normalized price must
                            // be numeric text, or parseDouble throws NumberFormatException.
                            if (Double.parseDouble(frg.price) >= frg.minWage
                                    && Double.parseDouble(frg.price) <= frg.maxWithdrawal) {
                                // This is a second cap taken from the wallet record's transfer
                                // settings: with that withdrawal at 20000, a price of 25000 can
                                // pass the range above but fails here and shows max_cash_out with
                                // 20000 formatted by addThousandSeparators.
                                if (Double.parseDouble(frg.price)
                                        <= Double.parseDouble(frg.walletRecord.getTransferSetting().getData()
                                        .getWithdrawal())) {
                                    // The continue button shows loading before the request;
                                    // ResultObserver2 with code 3 observes the result on the
                                    // activity rather than on the view lifecycle.
                                    frg.binding.continueButton.setLoading(true);
                                    HashMap map = new HashMap();
                                    map.put("type",
                                            "BUSINESS");
                                    map.put("wallet_no", frg.walletNo);
                                    frg.actionViewModel.getFetchDestWallet("v3/wallets/fetch-destination", frg.authHeader, map)
                                            .observe(frg.requireActivity(), new ResultObserver2(frg, 3));
                                } else {
                                    frg.binding.inputLayout.setError(String.format(frg.getString(R.string.max_cash_out),
                                            ViewUtils.addThousandSeparators(frg.walletRecord.getTransferSetting().getData()
                                            .getWithdrawal())));
                                }
                            } else {
                                // An out-of-range amount is reported on inputLayout, with the
                                // fragment's wageText and withdrawalText filled in as the two
                                // bounds.
                                TextInputLayout layout = frg.binding.inputLayout;
                                FormUtils.appendAndSetError(new StringBuilder("\u0645\u0628\u0644\u063a \u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 ")
                                        .append(frg.wageText).append(" \u0648 "), frg.withdrawalText, " \u0628\u0627\u0634\u062f",
                                        layout);
                            }
                        } else {
                            // A wallet number that is too short is reported on
                            // passwordInputLayout, not on the amount field.
                            frg.binding.passwordInputLayout.setError("\u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0634 \u0627\u0632 \u062f\u0648 \u06a9\u0627\u0631\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f");
                        }
                    } else {
                        // A null or empty price shows the same range message as an out-of-range amount.
                        TextInputLayout layout = frg.binding.inputLayout;
                        FormUtils.appendAndSetError(new StringBuilder("\u0645\u0628\u0644\u063a \u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 ")
                                .append(frg.wageText).append(" \u0648 "), frg.withdrawalText, " \u0628\u0627\u0634\u062f", layout);
                    }
                }
                break;
            }
        }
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
        synchronized (this) {
        if (mDirtyFlags != 0L) {
        return true;
        }
        return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock first, so a change that arrives while
        // the views are updated sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        java.lang.String fragmentPrice = null;
        java.lang.String fragmentDesc = null;
        java.lang.String fragmentWalletNo = null;
        synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
            TransferWalletRFrg fragment = mFragment;
            // Either bit means the fragment strings are read again; with no fragment they stay
            // null and the three fields get null text.
            if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
                fragmentPrice = fragment.price;
                fragmentDesc = fragment.desc;
                fragmentWalletNo = fragment.walletNo;
            }
        // Listeners and watchers are attached only on a full invalidation such as the
        // constructor's; setFragment alone (0x1) does not attach them again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallbackSubmit);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mFragmentPriceAndroidxDatabindingAdapterOnTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mFragmentWalletNoAndroidxDatabindingAdapterOnTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mFragmentDescAndroidxDatabindingAdapterOnTextChanged);
            this.subtitleView.setOnClickListener(mCallbackWalletLabel);
            this.valueView.setOnClickListener(mCallbackShebaValue);
            this.hintView.setOnClickListener(mCallbackSubTitleValue);
        }
        // Example: the constructor leaves 0x2 and setFragment adds 0x1, so the first pass sees 0x3
        // and runs both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, fragmentPrice);
            TextViewBindingAdapter.setText(this.mboundView5, fragmentWalletNo);
            TextViewBindingAdapter.setText(this.mboundView6, fragmentDesc);
        }
    }

    }
