package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WalletIndexAdapter;

import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;

/**
 * Triggers loading of the next page of wallets while the list scrolls.
 */
public class IndexScrollListener extends RecyclerView.OnScrollListener {
    public final IndexWalletRFrg fragment;

    public IndexScrollListener(IndexWalletRFrg indexWalletRFrg) {
        fragment = indexWalletRFrg;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = fragment.layoutManager.getChildCount();
        int totalItemCount = fragment.layoutManager.getItemCount();
        int pastVisibleItemCount = fragment.layoutManager.findFirstVisibleItemPosition();
        IndexWalletRFrg frg = this.fragment;
        // Skipped while a request is in flight, or once offset reaches lastPage.
        if (frg.loading || frg.offset >= frg.lastPage) {
            return;
        }
        // While a cached list waits for its reload (adapter.empty), no next page: the delayed resetLoadingState
        // has cleared loading by then, and a page appended to the reload doubled the cached list.
        if (frg.adapter.empty) return;
        // Load the next page once the end of the list comes into view.
        if (visibleItemCount + pastVisibleItemCount >= totalItemCount && pastVisibleItemCount >= 0 && totalItemCount <= this.fragment.total.intValue()) {
            IndexWalletRFrg frg2 = this.fragment;
            Integer num = frg2.loadedCount;
            // Set before loadRecords, so further scroll events cannot start a second request.
            frg2.loading = true;
            WalletIndexAdapter walletIndexAdapter = frg2.adapter;
            walletIndexAdapter.loading = false;
            walletIndexAdapter.empty = false;
            frg2.loadRecords(false, false);
        }
    }
}
