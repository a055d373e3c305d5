/*
 * On swipe-to-refresh, reloads the wallet data and then requests fragment.currentPage again, which
 * is the last page WalletMobileScrollListener requested.
 */
package wallet.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;

public class WalletMobileRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final WalletMobileFrg fragment;

    public WalletMobileRefreshListener(WalletMobileFrg frag) {
        this.fragment = frag;
    }

    @Override
    public void onRefresh() {
        fragment.loadWalletData();
        // فراخوانی مجدد صفحه فعلی
        fragment.loadPage(fragment.currentPage);
    }
}
