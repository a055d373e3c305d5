/*
 * Single-method callback that receives a CashInWalletRFrg instance from whoever invokes it.
 */
package app.ui.listeners;

import ir.normevia.idpay.view.ui.fragment.business.wallet.CashInWalletRFrg;

public interface CashInWalletCallback {
    void onCashInWalletReady(CashInWalletRFrg fragment);
}
