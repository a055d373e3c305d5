/*
 * Single-method callback that receives a WalletRDocDetailFrg instance from whoever invokes it.
 */
package app.ui.listeners;

import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocDetailFrg;

public interface WalletDocDetailCallback {
    void onWalletDocDetail(WalletRDocDetailFrg fragment);
}
