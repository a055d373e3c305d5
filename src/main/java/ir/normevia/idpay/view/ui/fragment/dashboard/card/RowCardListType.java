/*
 * Gson type token for a list of RowCardModel, used to convert saved card records.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;

import java.util.List;

class RowCardListType extends com.google.gson.reflect.TypeToken<List<RowCardModel>> {
    public RowCardListType(MainCardToCardFrg frg) {
    }
}
