package app.ui.callback;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.TransferCardFrg;

/**
 * Member-injection entry point: inject supplies the dependencies of the given TransferCardFrg.
 */
public interface TransferCardInjector {
    void inject(TransferCardFrg fragment);
}
