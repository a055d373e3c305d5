/*
 * Contract HiltWalletDecreaseFragment casts its component to, to inject WalletDecreaseMobileFrg.
 */
package wallet.fragments;

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;

public interface WalletDecreaseMobileInjector {
  void injectDecreaseMobile(WalletDecreaseMobileFrg fragment);
}
