/*
 * On each ON_RESUME, reads a Bundle stored under "card_list" in the navigation saved state. It
 * sets the card inside as either the source card, with the masked PAN formatted, or the
 * destination card, then rebinds the whole layout.
 */
package app.ui.callback;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class MainCardLifecycleObserver implements LifecycleEventObserver {
    public final MainCardToCardFrg fragment;

    public MainCardLifecycleObserver(MainCardToCardFrg cardMainCardToCardFrg) {
        this.fragment = cardMainCardToCardFrg;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MainCardToCardFrg frg = fragment;
        // Nothing here removes the entry, so every later resume applies the same card again.
        if (event.equals(Lifecycle.Event.ON_RESUME) && frg.nav.getSavedStateHandle().contains("card_list")) {
            Bundle bundle = (Bundle) frg.nav.getSavedStateHandle().get("card_list");
            if (bundle != null && frg.binding != null) {
                RowCardModel card = (RowCardModel) bundle.getParcelable("data");
                // A missing "is_source" flag defaults to false and selects the destination, which
                // also opens the keyboard on the card input.
                if (bundle.getBoolean("is_source", false)) {
                    frg.numCardSource = ViewUtils.formatCardNumber(card.getMaskedPan(), "");
                    frg.selectedCard = card;
                } else {
                    frg.numCardDest = card.getDestinationPan();
                    frg.destinationCard = card;
                    ViewUtils.showKeyboard(frg.requireContext(), frg.cardInputLayout.getEditText());
                }
                frg.binding.invalidateAll();
            }
        }
    }
}
