package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;

import java.util.List;

import s9.a_2;

/**
 * observeCards reads this token's b field as the Type of converted records.
 */
class RowCardListToken extends a_2<List<RowCardModel>> {
    public RowCardListToken(ListCardFrg listCardFrg) {
    }
}
