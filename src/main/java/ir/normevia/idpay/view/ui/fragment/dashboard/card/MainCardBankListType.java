/*
 * A Gson type token for List<BankCardModel>, which keeps the generic element type at runtime when
 * a bank-card list is deserialized.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import com.google.gson.reflect.TypeToken;

import ir.normevia.idpay.services.model.dashboard.card.BankCardModel;

import java.util.List;

class MainCardBankListType extends TypeToken<List<BankCardModel>> {
    public MainCardBankListType(MainCardToCardFrg mainCardToCardFrg) {
        super();
    }
}
