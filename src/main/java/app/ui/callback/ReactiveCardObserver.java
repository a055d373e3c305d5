/*
 * Handles the reply of a reactive-card request. With unhandled content and a live binding it stops
 * toolbar loading. On status 200 or 201 it opens a confirm dialog with the returned transaction id
 * and URL, the reactive-card strings and the card number, and other statuses show the first
 * error's detail.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.card.ReactiveModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import app.response.Event;

import java.util.List;

public final class ReactiveCardObserver implements Observer {
    public final MainCardToCardFrg fragment;
    public final String cardNumber;

    public ReactiveCardObserver(MainCardToCardFrg cardMainCardToCardFrg, String str) {
        this.fragment = cardMainCardToCardFrg;
        this.cardNumber = str;
    }

    @Override
    public final void onChanged(Object obj) {
        MainCardToCardFrg f = fragment;
        String number = cardNumber;
        Event event = (Event) obj;
        Integer num = event.status;
        List<ErrorsModel> list = event.errors;
        ReactiveModel contentIfNotHandled = (ReactiveModel) event.getContentIfNotHandled();
        if (contentIfNotHandled != null && f.binding != null) {
            f.toolbar.setLoading(false);
            // status is unboxed here, so it must not be null when content is present.
            if (num == 200 || num == 201) {
                f.showConfirmDialog(contentIfNotHandled.getTransactionId(), contentIfNotHandled.getUrl(), true, f.getString(R.string.reactive_card), f.getString(R.string.reactive_card_desc), true, number);
            } else {
                // Expects at least one error entry.
                ApplicationC.showMessageDialog(f.requireActivity(), list.get(0).getDetailLocale());
            }
        }
    }
}
