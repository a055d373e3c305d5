/*
 * Pays one violation bill from the detail screen. It dismisses the progress dialog and reloads the
 * stored balance. It then either shows an insufficient-balance notice or calls payBill with the
 * plate id, the bill id and the view captured at construction.
 */
package app.fragment;

import android.view.View;

import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;

public final class PayBillClickListener implements View.OnClickListener {
    public final InquiryDetailViolationFrg fragment;
    public final BillViolationModel bill;
    /**
     * This is the view passed to payBill; the clicked view given to onClick is not used.
     */
    public final View view;

    public PayBillClickListener(InquiryDetailViolationFrg fragment,
                                BillViolationModel bill,
                                View view) {
        this.fragment = fragment;
        this.bill = bill;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        fragment.progressDialog.dismissDialog();
        // A null bill or amount, or an empty or missing stored balance, ends the handler after
        // only dismissing the dialog.
        if (bill != null && bill.getAmount() != null) {
            fragment.balance = (String) PreferenceUtil.getPreference(fragment.requireContext(), "balance", "");
            if (fragment.balance != null && !fragment.balance.isEmpty()) {
                // Equal amounts are paid: a bill of 100000 against a balance of 100000 is not
                // greater, so payBill runs.
                if (Long.parseLong(bill.getAmount()) > Long.parseLong(fragment.balance)) {
                    fragment.showInsufficientBalance(
                            String.valueOf(fragment.balance),
                            bill.getAmount()
                    );
                } else {
                    fragment.payBill(
                            (String) fragment.violationModel.getPlate().getId().value,
                            bill.getId(),
                            view
                    );
                }
            }
        }
    }
}
