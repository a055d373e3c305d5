/*
 * Contract HiltWalletMDocDetailFragment casts its component to, to inject WalletMDocDetailFrg.
 */
package wallet.fragments;

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMDocDetailFrg;

public interface WalletMDocDetailInjector {
  void injectMDocDetail(WalletMDocDetailFrg fragment);
}
