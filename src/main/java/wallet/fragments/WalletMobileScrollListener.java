/*
 * Requests further list pages as the user scrolls. It keeps the page within 2 to
 * fragment.pageCount and records it in currentPage, so a refresh reloads that page.
 */
package wallet.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;
import ir.normevia.idpay.view.util.EndlessScrollListener;

public class WalletMobileScrollListener extends EndlessScrollListener {

    public final WalletMobileFrg fragment;

    public WalletMobileScrollListener(WalletMobileFrg frag, LinearLayoutManager linearLayoutMgn) {
        super(linearLayoutMgn);
        this.fragment = frag;
    }

    @Override
    public void onLoadMore(int page) {
        // Page 1 comes with the balance (FragmentLiveDataObserver kind 5); pageCount comes from
        // the last response's meta (WalletMobileListObserver).
        if (page > 1 && page <= fragment.pageCount) {
            // Example: with pageCount 3, onLoadMore(3) loads page 3, while onLoadMore(4) does
            // nothing.
            fragment.currentPage = page;
            fragment.loadPage(page);
        }
    }
}
