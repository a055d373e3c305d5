/*
 * Single-method callback that receives a CashOutWalletFragment instance from whoever invokes it.
 */
package app.ui.listeners;

import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;

public interface CashOutWalletCallback {
    void onCashOutWalletReady(CashOutWalletFragment fragment);
}
