/*
 * Component contract HiltListCardFragment casts to when injecting a ListCardFrg.
 */
package app.ui.callback;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;

public interface ListCardInjector {
    void inject(ListCardFrg listCardFrg);
}
