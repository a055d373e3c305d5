/*
 * Applies the card transfer inquiry result to ReceiptCardFrg. It reads the status, the errors and
 * the one-time content from the Event, then clears the loading indicators. On success it stores
 * the transfer on the fragment and rebinds the receipt. On any other status it shows the first
 * error's localized detail in a snackbar.
 */
package observer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ReceiptCardFrg;

import java.util.List;

/**
 * Observer of the card transfer receipt: kind 1 applies the inquired state of a pending transfer.
 */
public final class ResponseObserver implements Observer {
    public final Fragment target;
    public final int kind;

    public ResponseObserver(Fragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object object) {
        ReceiptCardFrg frg = (ReceiptCardFrg) target;
        Event event = (Event) object;
        Integer status = event.status;
        List<ErrorsModel> errors = event.errors;
        // getContentIfNotHandled hands out the content only once, so a second delivery of the same
        // Event yields null and is skipped.
        CardTransferModel transfer = (CardTransferModel) event.getContentIfNotHandled();
        // Nothing happens for consumed content or once the view is gone.
        if (transfer == null || frg.binding == null) {
            return;
        }
        // Loading is cleared before the status check, so both the success path and the error path
        // leave the toolbar and the continue button idle.
        frg.toolbar.setLoading(false);
        ApplicationC.setContinuationLoading(frg.binding.continueButton, false);
        // The boxed status unboxes against the int literals, so a null status would throw
        // NullPointerException here.
        if (status == 200 || status == 201) {
            frg.transferModel = transfer;
            frg.binding.setCardTransfer(transfer);
            frg.updateStatusColors(transfer);
        } else {
            ApplicationC.showSnackbar(frg.requireActivity(), null, errors.get(0).getDetailLocale());
        }
    }
}
