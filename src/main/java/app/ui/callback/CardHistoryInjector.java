/*
 * Declares the inject call that HiltBaseFragment makes, through its generated component, for a
 * CardHistoryFrg.
 */
package app.ui.callback;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.CardHistoryFrg;

public interface CardHistoryInjector {
    void inject(CardHistoryFrg fragment);
}
