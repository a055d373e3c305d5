/*
 * Handles the pay button of the direct violation bill. It reads the stored wallet balance, then
 * either sends the direct payment request through billsViewModel, or replaces the current sheet
 * with one that shows the balance and a pay button wired to BillWalletClickListener. An empty or
 * missing balance closes the sheet and shows a try-later message instead.
 */
package app.violation;

import android.view.LayoutInflater;
import android.view.View;

import app.databinding.SheetWalletAmountBinding;
import app.dialog.BottomSheetHelper;
import app.hilt.fragment.ClickDispatcher2;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolationBill;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;

/**
 * Pays the violation bill from the wallet when the stored balance covers the amount; otherwise it
 * shows a sheet offering a top-up.
 */
public final class ViolationPayListener implements View.OnClickListener {
    public final InquiryDirectViolationBill fragment;
    public final Long amount;

    public ViolationPayListener(InquiryDirectViolationBill inquiryDirectViolationBill, Long amount) {
        this.fragment = inquiryDirectViolationBill;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        InquiryDirectViolationBill frg = this.fragment;
        // The balance is reread from preferences on each click, so the latest stored value is
        // compared.
        frg.balance = (String) PreferenceUtil.getPreference(frg.requireContext(), "balance", "");
        if (frg.balance == null || frg.balance.isEmpty()) {
            frg.dialogHelper.dismissDialog();
            ApplicationC.showMessageDialogAlt(frg.requireActivity(), frg.getResources().getString(R.string.try_after_awhile));
        } else if (amount <= Long.parseLong(frg.balance)) {
            ApplicationC.setContinuationLoading(frg.continueButton, true);
            HashMap<String, Object> hashMap = new HashMap<>();
            // The request body carries the fragment's accessToken, paymentId and walletNo under
            // these keys.
            hashMap.put("paper_id", frg.accessToken);
            hashMap.put("payment_id", frg.paymentId);
            hashMap.put("wallet_number", frg.walletNo);
            frg.billsViewModel.payViolation("v2/car-violation/direct-payment", frg.authHeader, hashMap);
        } else {
            frg.dialogHelper.dismissDialog();
            // A new BottomSheetHelper replaces the dismissed one, so later dismissDialog calls act
            // on the top-up sheet.
            frg.dialogHelper = new BottomSheetHelper<>(frg.requireContext());
            SheetWalletAmountBinding sheetWalletAmountBinding = SheetWalletAmountBinding.inflate(LayoutInflater.from(frg.requireContext()), frg.binding.rootLayout, false);
            sheetWalletAmountBinding.amountText.setText(ViewUtils.formatAmount(frg.balance));
            // payButton is kept on the fragment, and its listener receives the same amount this
            // listener was built with.
            frg.payButton = sheetWalletAmountBinding.submitButton;
            sheetWalletAmountBinding.iconView.setOnClickListener(new ClickDispatcher2(frg, 2));
            frg.payButton.setOnClickListener(new BillWalletClickListener(frg, amount));
            frg.dialogHelper.showCustomSheet(frg.binding.frameLayout, sheetWalletAmountBinding.getRoot());
        }
    }
}
