/*
 * Declares one hook, onIndexLoaded, which receives an IndexWalletRFrg.
 */
package app.ui.listeners;

import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;

public interface IndexCallback {
    void onIndexLoaded(IndexWalletRFrg fragment);
}
