/*
 * Click handler whose behaviour is chosen by actionType. The owner, subject and extra fields are
 * read as different types in each branch. Type 0 treats them as a violation detail fragment, a
 * bill and a target view, and either pays the bill or reports insufficient balance after comparing
 * it with the stored balance. Every other type treats them as a card list fragment, a dialog and a
 * card row, and requests that card from a source or destination route.
 */
package app.fragment;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.view.ui.fragment.business.gateway.GatewayActionObserver;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;

import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Only 0 selects the bill branch, and every other value falls to the card branch. The objects
     * passed in must match the chosen branch, or the casts throw ClassCastException.
     */
    public final int actionType;
    public final Object owner;
    public final Object subject;
    public final Object extra;

    public MultiActionClickListener(final Fragment fragment, final Object subject, final Object extra, final int actionType) {
        this.actionType = actionType;
        this.owner = fragment;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionType) {
            case 0:
                InquiryDetailViolationFrg detailFrg = (InquiryDetailViolationFrg) owner;
                BillViolationModel bill = (BillViolationModel) subject;
                View targetView = (View) extra;
                detailFrg.progressDialog.dismissDialog();
                if (bill != null && bill.getAmount() != null) {
                    // The balance is re-read from preferences on each click. An empty or missing
                    // value ends the handler silently after the progress dialog is closed.
                    detailFrg.balance = (String) PreferenceUtil.getPreference(detailFrg.requireContext(), "balance", "");
                    if (detailFrg.balance == null || detailFrg.balance.isEmpty()) {
                        return;
                    }
                    // Both values are compared as longs. For example, a bill of 250000 against a
                    // balance of 200000 shows the insufficient balance notice instead of paying.
                    if (Long.parseLong(bill.getAmount()) > Long.parseLong(detailFrg.balance)) {
                        detailFrg.showInsufficientBalance(String.valueOf(detailFrg.balance), bill.getAmount());
                    } else {
                        detailFrg.payBill((String) detailFrg.violationModel.getPlate().getId().value, bill.getId(), targetView);
                    }
                }
                break;
            default:
                ListCardFrg frg = (ListCardFrg) owner;
                Dialog dialog = (Dialog) subject;
                RowCardModel card = (RowCardModel) extra;
                int adapterPosition = ListCardFrg.DEFAULT_ZERO;
                Objects.requireNonNull(frg);
                dialog.dismiss();
                String currentId;
                String route;
                // isSource picks both the route segment and which index of the card row identifies
                // it.
                if (frg.isSource) {
                    route = "cards/source-cards";
                    currentId = card.getCardIndex();
                } else {
                    route = "cards/destination-cards";
                    currentId = card.getDestinationIndex();
                }
                frg.toolbar.setLoading(true);
                // For a source card with index 12, the path becomes "v2/cards/source-cards/12".
                // The result is observed with the activity as lifecycle owner, and
                // GatewayActionObserver is set to mode 3.
                frg.viewModel.fetchObject("v2/" + route + "/" + currentId, frg.authHeader)
                        .observe(frg.requireActivity(), new GatewayActionObserver(frg,3));
                break;
        }
    }
}
