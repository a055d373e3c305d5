/*
 * Gson TypeToken subclass that captures List<CardTransferModel> so records convert to that element
 * type at runtime.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class CardTransferListToken extends TypeToken<List<CardTransferModel>> {
    public CardTransferListToken(CardHistoryFrg frg) {
    }
}
