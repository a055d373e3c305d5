/*
 * A Runnable that, when run, appends the fragment's transactions list to its adapter.
 */
package app.ui.callback;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.CardHistoryFrg;

public final class CardHistoryLoader implements Runnable {
    public final CardHistoryFrg fragment;

    @Override
    public final void run() {
        // Both fields are read when run is called, not when the loader is built, so the list in
        // place at run time is the one added.
        fragment.adapter.addItems(fragment.transactions);
    }

    public CardHistoryLoader(CardHistoryFrg fragment) {
        this.fragment = fragment;
    }
}
