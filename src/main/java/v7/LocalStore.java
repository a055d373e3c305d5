/*
 * Handles the continue tap of the direct violation inquiry by validating the bill id and payment
 * id typed into the two input layouts and storing them on the fragment. When both pass, it derives
 * the amount from the payment id and shows a bottom sheet whose continue button pays through
 * PayViolationClickListener. A failed field instead gets a field_not_validate error on its layout.
 */
package v7;

import android.view.LayoutInflater;
import android.view.View;

import app.base.ZaldeRaClickListener;
import app.databinding.SheetTelecomBinding;
import app.dialog.BottomSheetHelper;
import app.violation.PayViolationClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolation;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Continue button of the direct violation inquiry; caseId selects the target: 3 is
 * InquiryDirectViolation, which checks the bill and payment ids and opens the payment sheet.
 */
public final class LocalStore implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public LocalStore(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            default: {
                InquiryDirectViolation frg = (InquiryDirectViolation) target;
                StatusModel model = new StatusModel();
                // Both fields are checked, so both errors can show at once.
                model.setState(true);
                String billId = frg.binding.firstInputLayout.getEditText().getText().toString();
                String paymentId = frg.binding.secondInputLayout.getEditText().getText().toString();
                // A payment id of 5 characters or fewer fails, because the amount is read from
                // everything before its last 5 characters; with 6 or more, at least one character
                // remains.
                if (paymentId.length() <= 5) {
                    model.setState(false);
                    frg.binding.secondInputLayout.setErrorEnabled(true);
                    frg.binding.secondInputLayout.setError(frg.getString(R.string.field_not_validate));
                } else {
                    // Only a valid payment id overwrites frg.paymentId, which the amount
                    // calculation below reads.
                    frg.paymentId = paymentId;
                }
                // The bill id needs more than 4 characters with "9" second from last.
                if (billId.length() > 4 && billId.substring(billId.length() - 2, billId.length() - 1).equals("9")) {
                    // The bill id is kept in frg.accessToken, which the sheet shows as its title;
                    // for example "1234596" passes, since its length is 7 and substring(5, 6) is
                    // "9".
                    frg.accessToken = billId;
                } else {
                    model.setState(false);
                    frg.binding.firstInputLayout.setErrorEnabled(true);
                    frg.binding.firstInputLayout.setError(frg.getString(R.string.field_not_validate));
                }
                if (model.isState()) {
                    // Amount is the payment id without its last 5 characters, times 1000.
                    Long amount = 0L;
                    try {
                        // With paymentId "1250012345" the prefix "12500" gives 12500000; a
                        // non-numeric prefix throws, is printed, and leaves amount at 0, which the
                        // sheet still shows.
                        amount = Long.parseLong(frg.paymentId.substring(0, frg.paymentId.length() - 5)) * 1000L;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Replaces the fragment's dialogHelper on every valid tap.
                    frg.dialogHelper = new BottomSheetHelper<>(frg.requireContext());
                    SheetTelecomBinding sheet = SheetTelecomBinding.inflate(LayoutInflater.from(frg.requireContext()), frg.binding.rootLayout, false);
                    sheet.descriptionText.setText("پرداخت مستقیم خلافی وسیله نقلیه");
                    sheet.statusText.setText(ViewUtils.formatAmount(frg.balance));
                    sheet.priceText.setText(ViewUtils.formatAmount(String.valueOf(amount)));
                    sheet.titleText.setText(frg.accessToken);
                    sheet.amountText.setText(frg.paymentId);
                    // INVISIBLE hides the close icon but keeps its layout space.
                    sheet.closeIcon.setVisibility(View.INVISIBLE);
                    // The sheet's button is kept as frg.continueButton, then given a
                    // PayViolationClickListener carrying the computed amount.
                    frg.continueButton = sheet.continueButton;
                    sheet.logoImage.setOnClickListener(new ZaldeRaClickListener(frg, 1));
                    frg.continueButton.setOnClickListener(new PayViolationClickListener(frg, amount));
                    frg.dialogHelper.showCustomSheet(frg.binding.frameContainer, sheet.getRoot());
                } else if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                    ApplicationC.showSnackbar(frg.requireActivity(), null, model.getMsg());
                }
            }
        }
    }
}
