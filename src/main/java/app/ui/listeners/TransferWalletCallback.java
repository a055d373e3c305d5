/*
 * Single-method callback that receives a TransferWalletRFrg instance from whoever invokes it.
 */
package app.ui.listeners;

import ir.normevia.idpay.view.ui.fragment.business.wallet.TransferWalletRFrg;

public interface TransferWalletCallback {
    void onTransferWalletReady(TransferWalletRFrg fragment);
}
