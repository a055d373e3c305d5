/*
 * Declares the inject call that fills a FilterHistoryCardFrg's dependencies.
 */
package app.ui.callback;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;

public interface FilterHistoryInjector {
    void inject(FilterHistoryCardFrg fragment);
}
