package observers;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.entity.CardKeyIdEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.TransferCardFrg;

import java.util.HashMap;

/**
 * Continues the card-to-card submit of a TSM card (kind 1) once the stored key id is looked up:
 * keyIdResult carries code 1 when a key id is stored and 404 when none is.
 * The TSM path is meant to send pin and cvv2 encrypted with the stored TSM key; the tree holds no
 * encryption for that key, so the request goes without them (they never travel in plain text).
 */
public final class TransferObserver implements Observer {
    public final TransferCardFrg fragment;
    public final HashMap map;
    public final int kind;

    public TransferObserver(TransferCardFrg fragment, HashMap map, int kind) {
        this.fragment = fragment;
        this.map = map;
        this.kind = kind;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TransferCardFrg frg = this.fragment;
        Event event = (Event) obj;
        Integer status = event.status;
        CardKeyIdEnt cardKeyIdEnt = (CardKeyIdEnt) event.getContentIfNotHandled();
        if (cardKeyIdEnt == null || frg.binding == null) {
            return;
        }
        if (status == 1) {
            frg.transfer(map);
            return;
        }
        // No key id is stored: it is fetched on the card-to-card screen, so the user starts over
        // from there.
        ApplicationC.showMessageDialog(frg.requireActivity(), frg.getString(R.string.try_again));
    }
}
