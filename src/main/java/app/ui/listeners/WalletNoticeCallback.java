/*
 * Declares one hook, onNoticeLoaded, which receives a NoticeWalletFrg.
 */
package app.ui.listeners;

import ir.normevia.idpay.view.ui.fragment.business.wallet.NoticeWalletFrg;

public interface WalletNoticeCallback {
    void onNoticeLoaded(NoticeWalletFrg fragment);
}
