/*
 * Declares one hook, onSecurityLoaded, which receives a SecurityWalletRFrg.
 */
package app.ui.listeners;

import ir.normevia.idpay.view.ui.fragment.business.wallet.SecurityWalletRFrg;

public interface SecurityCallback {
    void onSecurityLoaded(SecurityWalletRFrg fragment);
}
