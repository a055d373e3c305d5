/*
 * Binds the wallet cash-out screen to a CashOutWalletFragment given through setFragment. Two
 * inverse-binding listeners copy the price and description inputs into the fragment's price and
 * desc fields, and executeBindings writes those fields back into the inputs. Five ClickHandler
 * listeners report ids 1 to 5 to onClick, which calls fragment actions: copying the wallet number,
 * opening an account list sheet, or validating the amount and opening a confirmation sheet that
 * shows the fee. In dirtyFlags, bit 1 marks a new fragment and bit 2, set by invalidateAll, means
 * listeners and watchers must be attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StairModel;
import ir.normevia.idpay.services.model.business.account.RecordAccountSummeryBModel;
import ir.normevia.idpay.services.model.business.wallet.transferv3.TransferSettingWageV3;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import callback.ClickHandler;
import campaign.ViewClickListener;
import app.dialog.BottomSheetHelper;

import java.util.ArrayList;
import java.util.Locale;

public class CashOutWalletBinding2 extends CashOutWalletBinding implements ClickHandler.ClickCallback {

    /**
     * Lists only the id-based views, in slots 8 to 21. Slots 0 to 7 hold the views whose tags the
     * constructor clears, which is why mapBindings is asked for 22 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Each listener carries an id that onClick switches on. executeBindings attaches id 1 to
     * subtitleText, 2 to descriptionText, 3 to valueText, 4 to inputComponent and 5 to
     * continueButton.
     */
    public final View.OnClickListener titleClickListener;
    public final View.OnClickListener copyClickListener;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener helpClickListener;
    public final View.OnClickListener accountClickListener;

    public final TextInputEditText priceInput;
    public final TextInputEditText descInput;

    // Anonymous listener for changes on priceInput
    public androidx.databinding.InverseBindingListener priceWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of priceInput once executeBindings has attached it. The
            // text goes to fragment.price, or is dropped while no fragment is set.
            String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(CashOutWalletBinding2.this.priceInput);
            CashOutWalletFragment fragment = CashOutWalletBinding2.this.fragment;
            boolean isFragmentPresent = fragment != null ? true : false;
            if (isFragmentPresent) {
                fragment.price = str;
            }
        }
    };

    // Anonymous listener for changes on descInput
    public androidx.databinding.InverseBindingListener descWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the price watcher, but copies descInput into fragment.desc.
            String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(CashOutWalletBinding2.this.descInput);
            CashOutWalletFragment fragment = CashOutWalletBinding2.this.fragment;
            boolean isFragmentPresent = fragment != null ? true : false;
            if (isFragmentPresent) {
                fragment.desc = str;
            }
        }
    };

    /**
     * Starts as all ones. The constructor's invalidateAll overwrites it with 2, so the first
     * executeBindings attaches listeners and watchers.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(ir.normevia.idpay.R.id.cv_toolbar, 8);
        viewIds.put(ir.normevia.idpay.R.id.bg_panel_p1, 9);
        viewIds.put(ir.normevia.idpay.R.id.te_title, 10);
        viewIds.put(ir.normevia.idpay.R.id.te_sub_title, 11);
        viewIds.put(ir.normevia.idpay.R.id.im_copy, 12);
        viewIds.put(ir.normevia.idpay.R.id.space_p1, 13);
        viewIds.put(ir.normevia.idpay.R.id.space_link, 14);
        viewIds.put(ir.normevia.idpay.R.id.ed_price, 15);
        viewIds.put(ir.normevia.idpay.R.id.te_helper_price, 16);
        viewIds.put(ir.normevia.idpay.R.id.ed_desc, 17);
        viewIds.put(ir.normevia.idpay.R.id.guideline_v2, 18);
        viewIds.put(ir.normevia.idpay.R.id.guideline_v1, 19);
        viewIds.put(ir.normevia.idpay.R.id.barrier_wallet_no, 20);
        viewIds.put(ir.normevia.idpay.R.id.bottom_sheet, 21);
    }

    public CashOutWalletBinding2(androidx.databinding.DataBindingComponent component,
                                 View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, null, viewIds));
    }

    private CashOutWalletBinding2(androidx.databinding.DataBindingComponent component,
                                  View root,
                                  Object[] bindings) {
        // The superclass receives the slots out of order. For example, the barrier from slot 20
        // comes first and the coordinator root from slot 0 sits in the middle.
        super(component, root, 0, (Barrier) bindings[20],
                (AppCompatImageView) bindings[9],
                (FrameLayout) bindings[21],
                (CVButtonContinuation) bindings[7],
                (CVToolbar) bindings[8],
                (TextInputLayout) bindings[17],
                (TextInputLayout) bindings[15],
                (Guideline) bindings[19],
                (Guideline) bindings[18],
                (AppCompatImageView) bindings[12],
                (CoordinatorLayout) bindings[0],
                (Space) bindings[14],
                (View) bindings[13],
                (InputComponent) bindings[5],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[10]);

        super.continueButton.setTag(null);
        // The edit texts in slots 4 and 6 are kept here as TextInputEditText because the
        // superclass constructor takes no parameter for them.
        this.priceInput = (TextInputEditText) bindings[4];
        this.priceInput.setTag(null);
        this.descInput = (TextInputEditText) bindings[6];
        this.descInput.setTag(null);
        super.coordinatorLayout.setTag(null);
        super.inputComponent.setTag(null);
        super.subtitleText.setTag(null);
        super.descriptionText.setTag(null);
        super.valueText.setTag(null);

        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Assign click listeners
        this.titleClickListener = new ClickHandler(this, 1);
        // onClick receives these ids, so changing one means changing the matching case there.
        this.copyClickListener = new ClickHandler(this, 3);
        this.submitClickListener = new ClickHandler(this, 5);
        this.helpClickListener = new ClickHandler(this, 2);
        this.accountClickListener = new ClickHandler(this, 4);
        // Runs last, so the rebind it requests sees every listener field already set.
        invalidateAll();
    }

    @Override
    public void setFragment(CashOutWalletFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 1 alone makes executeBindings read price and desc again without attaching the
            // listeners again.
            dirtyFlags = dirtyFlags | 1;
        }
        // Tells observers of this binding that property id 9 changed.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        switch (id) {
            // Ids 1, 2 and 3 all call copyWalletNo, so tapping the subtitle, description or value
            // text does the same thing.
            case 1: {
                CashOutWalletFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.copyWalletNo();
                }
                break;
            }
            case 2: {
                CashOutWalletFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.copyWalletNo();
                }
                break;
            }
            case 3: {
                CashOutWalletFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.copyWalletNo();
                }
                break;
            }
            case 4: {
                CashOutWalletFragment fragment = this.fragment;
                if (fragment != null) {
                    // Each tap builds a new BottomSheetHelper and stores it on the fragment,
                    // replacing the earlier one.
                    fragment.sheetDialog = new BottomSheetHelper<>(fragment.requireContext(), fragment);
                    fragment.sheetDialog.showListSheet(fragment.requireActivity(), fragment.binding.rootLayout, null, fragment.getString(ir.normevia.idpay.R.string.tooltip_account));
                    fragment.sheetDialog.showDialog();
                    // The list header is looked up in the sheet view and set after showDialog.
                    AppCompatTextView textView = (AppCompatTextView) fragment.sheetDialog.sheetView.findViewById(ir.normevia.idpay.R.id.te_list_p1);
                    textView.setText("\u062d\u0633\u0627\u0628 \u0647\u0627");
                    // If no summary is cached, loadAccounts(false) is called. If a summary exists
                    // but has no records, the sheet gets no rows and nothing is loaded.
                    if (ApplicationC.getAccountSummary(fragment.requireContext()) != null) {
                        ModelListIndex<RecordAccountSummeryBModel> summary = ApplicationC.getAccountSummary(fragment.requireContext());
                        if (summary != null && summary.getRecords() != null && !summary.getRecords().isEmpty()) {
                            ArrayList<RowsSheetModel<CashOutWalletFragment.CashOutRowType>> cashOutRows = fragment.buildAccountRows(summary);
                            fragment.sheetDialog.adapter.setRows(cashOutRows);
                        }
                    } else {
                        fragment.loadAccounts(false);
                    }
                }
                break;
            }
            case 5: {
                CashOutWalletFragment fragment = this.fragment;
                if (fragment != null) {
                    String price = fragment.price;
                    // Checks run in order and stop at the first failure: empty price, missing
                    // account, amount out of range, amount above the wallet's withdrawal setting.
                    // Only when all pass is the confirmation sheet built.
                    if (price != null && !price.isEmpty()) {
                        String accountId = fragment.accountId;
                        // An account id of three or fewer characters counts as none. For example,
                        // "123" shows the snackbar.
                        if (accountId == null || accountId.length() <= 3) {
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(ir.normevia.idpay.R.string.req_one_account));
                        } else if (!(Double.parseDouble(fragment.price) >= fragment.minWage && Double.parseDouble(fragment.price) <= fragment.withdrawalLimit)) {
                            TextInputLayout textInputLayout = fragment.binding.inputLayout;
                            StringBuilder sb = new StringBuilder("\u0645\u0628\u0644\u063a \u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0627\u06cc\u0646 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 ");
                            sb.append(fragment.minWageText);
                            sb.append(" \u0648 ");
                            FormUtils.appendAndSetError(sb, fragment.wageText, " \u0628\u0627\u0634\u062f", textInputLayout);
                        } else if (!(Double.parseDouble(fragment.price) <= Double.parseDouble(fragment.walletRecord.getTransferSetting().getData().getWithdrawal()))) {
                            fragment.binding.inputLayout.setError(String.format(fragment.getString(ir.normevia.idpay.R.string.max_cash_out),
                                    ViewUtils.formatAmount(fragment.walletRecord.getTransferSetting().getData().getWithdrawal())));
                        } else {
                            fragment.sheetDialog = new BottomSheetHelper<>(fragment.requireContext(), fragment);
                            LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                            CoordinatorLayout parent = fragment.binding.coordinatorLayout;
                            androidx.databinding.DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.sMapper;
                            // The sheet layout is inflated with the coordinator layout as parent
                            // but not attached to it, so it takes that parent's layout params.
                            // showCustomSheet adds it later.
                            PaymentDetailsBinding sheetBinding = (PaymentDetailsBinding) ViewDataBinding.inflateInternal(inflater,
                                    ir.normevia.idpay.R.layout.sheet_cash_out, parent, false, null);
                            // Each info row gets one value: the formatted amount followed by the
                            // rial string, the wallet title, the wallet number and the selected
                            // input text.
                            sheetBinding.infoSecond.setName(fragment.amountFormat.format(Double.parseDouble(fragment.price)) + " " + fragment.getString(ir.normevia.idpay.R.string.rial));
                            sheetBinding.infoFirst.setName(fragment.walletRecord.getTitle());
                            sheetBinding.infoFifth.setName(fragment.walletRecord.getWalletNo());
                            sheetBinding.infoThird.setName(fragment.binding.inputComponent.getText());
                            CVTeInfo wageInfo = sheetBinding.infoFourth;
                            // Fee for this withdrawal, by the wallet's wage type
                            TransferSettingWageV3 wageSetting = fragment.walletRecord.getTransferSetting().getData().getWage();
                            String wage;
                            // The type is lower-cased in the root locale, so "PERCENT" also
                            // matches the percent case. Any other type leaves the wage at "0".
                            switch (wageSetting.getType().toLowerCase(Locale.ROOT)) {
                                case "amount":
                                    wage = fragment.walletRecord.getTransferSetting().getData().getWage()
                                            .getValue().getAmount().toString();
                                    break;
                                case "percent": {
                                    // The price is parsed as a long here, so it must be a whole
                                    // number. Example: "150000" gives a ratio of 1500.0, and a
                                    // percent of 1 gives 1500.0. The result is the min if 1500.0
                                    // is below it, the max if above it, and otherwise "1500.0".
                                    double ratio = Long.parseLong(fragment.price) / 100.0F;
                                    double percentWage = fragment.walletRecord.getTransferSetting().getData()
                                            .getWage().getValue().getPercent() * ratio;
                                    wage = percentWage < wageSetting.getValue().getMin().doubleValue()
                                            ? String.valueOf(wageSetting.getValue().getMin())
                                            : percentWage > wageSetting.getValue().getMax().doubleValue()
                                            ? String.valueOf(wageSetting.getValue().getMax())
                                            : String.valueOf(percentWage);
                                    break;
                                }
                                case "stair":
                                    wage = "0";
                                    // The first stair whose min and max both enclose the price
                                    // wins, with both bounds inclusive. Example: with stairs 0 to
                                    // 100000 at 500 and 100001 to 1000000 at 1000, a price of
                                    // 150000 gives "1000". A price outside every stair keeps "0".
                                    for (StairModel model : wageSetting.getValue().getStair()) {
                                        if (!(Long.parseLong(fragment.price) > model.getMax()
                                                || Long.parseLong(fragment.price) < model.getMin().intValue())) {
                                            wage = String.valueOf(model.getAmount());
                                            break;
                                        }
                                    }
                                    break;
                                default:
                                    wage = "0";
                                    break;
                            }
                            StringBuilder wageBuilder = new StringBuilder();
                            // The wage string is parsed back to a double so that amountFormat
                            // formats every case the same way.
                            wageBuilder.append(fragment.amountFormat.format(Double.parseDouble(wage)));
                            wageBuilder.append(" ");
                            wageBuilder.append(fragment.getString(ir.normevia.idpay.R.string.rial));
                            wageInfo.setName(wageBuilder.toString());
                            // The sheet's continue button is stored on the fragment and reports id
                            // 3 to it through ViewClickListener. Confirmation is therefore handled
                            // by the fragment, not by this binding.
                            fragment.continueButton = sheetBinding.continueButton;
                            fragment.continueButton.setOnClickListener(new ViewClickListener(fragment, 3));
                            fragment.sheetDialog.showCustomSheet(fragment.binding.rootLayout, sheetBinding.getRoot());
                        }
                    } else {
                        TextInputLayout textInputLayout = fragment.binding.inputLayout;
                        StringBuilder sb = new StringBuilder("\u0645\u0628\u0644\u063a \u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0627\u06cc\u0646 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 ");
                        sb.append(fragment.minWageText);
                        sb.append(" \u0648 ");
                        FormUtils.appendAndSetError(sb, fragment.wageText, " \u0628\u0627\u0634\u062f", textInputLayout);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        String price;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits for the next one.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        CashOutWalletFragment fragment = this.fragment;
        String desc = null;
        // Either bit makes the inputs be rewritten. With no fragment, both texts become null and
        // the fields are cleared.
        if ((dirty & 3) != 0 && fragment != null) {
            price = fragment.price;
            desc = fragment.desc;
        } else {
            price = null;
        }
        // Bit 2 comes only from invalidateAll. So listeners and watchers are attached at
        // construction and after each invalidateAll, never from setFragment alone.
        if ((dirty & 2) != 0) {
            super.continueButton.setOnClickListener(this.submitClickListener);
            // Only the after-change argument is given, so the inverse watcher runs after each edit
            // and the before and on-change arguments stay empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, this.priceWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descInput, null, null, null, this.descWatcher);
            super.inputComponent.setOnClickListener(this.accountClickListener);
            super.subtitleText.setOnClickListener(this.titleClickListener);
            super.descriptionText.setOnClickListener(this.helpClickListener);
            super.valueText.setOnClickListener(this.copyClickListener);
        }
        if ((dirty & 3) != 0) {
            // The adapter skips text equal to the current text, so a value the watcher has just
            // copied out is not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descInput, desc);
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
            // Sets exactly bit 2 and drops a pending bit 1. executeBindings tests both bits with
            // mask 3, so the fragment is still read again.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
