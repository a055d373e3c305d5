/*
 * Handles the pay click on the violation detail screen by asking the fragment to check the balance
 * against the aggregate bill amount. If the check passes, it opens a payment dialog whose variant
 * depends on the plate string's length. A failed check shows the status message as a snackbar, but
 * only when one is present.
 */
package app.fragment;

import android.view.View;

import adapters.TextBindingAdapter;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;

public class InquiryDetailClickListener implements View.OnClickListener {
    public final InquiryDetailViolationFrg fragment;

    public InquiryDetailClickListener(InquiryDetailViolationFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TextBindingAdapter.track("odtfb",null);
        StatusModel model = fragment.checkBalance(
                fragment.aggregateBill.getAmount()
        );
        if (model.isState()) {
            final String plate = (String) fragment.violationModel.getPlate().getNumber().value;

            // Plates longer than 8 characters use the long-plate dialog. For example, a
            // 9-character value goes long and an 8-character one goes short.
            if (plate.length() > 8) {
                fragment.showLongPlateDialog(fragment.aggregateBill, view);
            } else {
                fragment.showShortPlateDialog(fragment.aggregateBill, view);
            }
        } else {
            if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                ApplicationC.showSnackbar(fragment.requireActivity(), null, model.getMsg());
            }
        }
    }
}
