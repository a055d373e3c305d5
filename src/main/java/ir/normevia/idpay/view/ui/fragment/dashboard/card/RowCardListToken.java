/*
 * Gson type token for List<RowCardModel>; ListCardFrg uses its getType() to turn cached records
 * into that list.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RowCardListToken extends TypeToken<List<RowCardModel>> {
    public RowCardListToken(ListCardFrg listCardFrg) {
    }
}
