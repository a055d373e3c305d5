/*
 * Declares the inject call that fills a MainCardToCardFrg's dependencies.
 */
package app.ui.callback;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;

public interface MainCardToCardListener {
    void inject(MainCardToCardFrg fragment);
}
