package app.base;

import ir.normevia.idpay.view.ui.activity.CardToCardActivity;

/**
 * Entry point in injection tree for single {@link CardToCardActivity} injections.
 */
public interface CardToCardInjector {

    void injectCardToCard(CardToCardActivity activity);
}
