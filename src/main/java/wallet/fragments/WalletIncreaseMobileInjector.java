/*
 * Contract HiltWalletIncreaseFragment casts its component to, to inject WalletIncreaseMobileFrg.
 */
package wallet.fragments;

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;

public interface WalletIncreaseMobileInjector {
  void injectIncreaseMobile(WalletIncreaseMobileFrg fragment);
}
