/*
 * Declares a single method that receives a WalletTransferMobileFrg for injection.
 */
package wallet.fragments;

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;

public interface WalletTransferMobileInjector {
  void injectWalletTransferMobileFrg(WalletTransferMobileFrg frg);
}
