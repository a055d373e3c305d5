/*
 * Handles the pay button on the direct violation inquiry screen by checking the cached wallet
 * balance against the amount due. With no stored balance it shows a retry message. With enough
 * balance it posts a direct payment through the bills view model. Otherwise it replaces the dialog
 * with a bottom sheet that shows the balance, and the sheet's submit button opens wallet top-up
 * through WalletIncreaseClickListener.
 */
package app.violation;

import android.view.LayoutInflater;
import android.view.View;

import app.base.ZaldeRaClickListener;
import app.callbacks4.ItemClickListener;
import app.databinding.SheetWalletAmountBinding;
import app.dialog.BottomSheetHelper;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolation;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;

public final class PayViolationClickListener implements View.OnClickListener {
    public final InquiryDirectViolation fragment;
    public final Long amount;

    public PayViolationClickListener(InquiryDirectViolation inquiryDirectViolation, Long amount) {
        this.fragment = inquiryDirectViolation;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        InquiryDirectViolation inquiryDirectViolation = this.fragment;
        Long amount = this.amount;
        String title = InquiryDirectViolation.ARG_TITLE;
        // The balance is read from preferences as a string, with "" as the default when none has
        // been saved.
        inquiryDirectViolation.balance = (String) PreferenceUtil.getPreference(inquiryDirectViolation.requireContext(), "balance", "");
        if (inquiryDirectViolation.balance == null || inquiryDirectViolation.balance.isEmpty()) {
            inquiryDirectViolation.dialogHelper.dismissDialog();
            ApplicationC.showMessageDialogAlt(inquiryDirectViolation.requireActivity(), inquiryDirectViolation.getResources().getString(R.string.try_after_awhile));
        } else if (amount <= Long.parseLong(inquiryDirectViolation.balance)) {
            // Puts the continue button into its loading state while the request runs.
            ApplicationC.setContinuationLoading(inquiryDirectViolation.continueButton, true);
            ItemClickListener<String> itemClickListener = ApplicationC.stringLiveData;
            HashMap<String, Object> hashMap = new HashMap<>();
            // The server field paper_id takes the screen's accessToken value.
            hashMap.put("paper_id", inquiryDirectViolation.accessToken);
            hashMap.put("payment_id", inquiryDirectViolation.paymentId);
            hashMap.put("wallet_number", inquiryDirectViolation.walletNo);
            inquiryDirectViolation.billsViewModel.payViolation("v2/car-violation/direct-payment", inquiryDirectViolation.authHeader, hashMap);
        } else {
            inquiryDirectViolation.dialogHelper.dismissDialog();
            // A new helper replaces the old one, so later dismissDialog calls close this sheet.
            inquiryDirectViolation.dialogHelper = new BottomSheetHelper<>(inquiryDirectViolation.requireContext());
            SheetWalletAmountBinding sheetWalletAmountBinding = SheetWalletAmountBinding.inflate(LayoutInflater.from(inquiryDirectViolation.requireContext()), inquiryDirectViolation.binding.rootLayout, false);
            sheetWalletAmountBinding.amountText.setText(ViewUtils.formatAmount(inquiryDirectViolation.balance));
            inquiryDirectViolation.payButton = sheetWalletAmountBinding.submitButton;
            sheetWalletAmountBinding.iconView.setOnClickListener(new ZaldeRaClickListener(inquiryDirectViolation, 1));
            // The same amount goes on to the top-up screen as the sum requested.
            inquiryDirectViolation.payButton.setOnClickListener(new WalletIncreaseClickListener(inquiryDirectViolation, amount));
            inquiryDirectViolation.dialogHelper.showCustomSheet(inquiryDirectViolation.binding.frameContainer, sheetWalletAmountBinding.getRoot());
        }
    }
}
