/*
 * Injection contract that receives a WalletRDocFrg to be filled in.
 */
package app.ui.listeners;

import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocFrg;

public interface WalletRDocEntryPoint {
    void injectWalletRDoc(WalletRDocFrg frag);
}
