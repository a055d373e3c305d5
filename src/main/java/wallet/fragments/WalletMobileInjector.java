/*
 * Contract HiltWalletMobileFragment casts its component to, to inject WalletMobileFrg.
 */
package wallet.fragments;

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;

public interface WalletMobileInjector {
  void injectMobile(WalletMobileFrg fragment);
}
