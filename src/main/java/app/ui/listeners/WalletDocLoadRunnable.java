/*
 * Applies a loaded set of wallet documents to the owning fragment. It replaces the adapter's list
 * with the model's data, then turns off the progress group, the toolbar loading state and the
 * swipe-refresh spinner. It touches views, so it has to run on the main thread.
 */
package app.ui.listeners;

import android.view.View;

import ir.normevia.idpay.services.model.business.wallet.docv3.WalletDocModelV3;
import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.adapter.WalletDocAdapter;

public final class WalletDocLoadRunnable implements Runnable {
    public final WalletRDocFrg owner;
    public final WalletDocModelV3 model;

    public WalletDocLoadRunnable(WalletRDocFrg docsObserver, WalletDocModelV3 walletDocModelV3) {
        this.owner = docsObserver;
        this.model = walletDocModelV3;
    }

    @Override
    public final void run() {
        WalletRDocFrg docsObserver = this.owner;
        WalletDocModelV3 walletDocModelV3 = this.model;
        WalletDocAdapter adapter = docsObserver.adapter;
        adapter.items = walletDocModelV3.getData();
        // The list is swapped wholesale rather than edited item by item, so a full data-set change
        // is signalled.
        adapter.notifyDataSetChanged();
        WalletRDocFrg frg = docsObserver;
        frg.progressGroup.setVisibility(View.GONE);
        frg.toolbar.setLoading(false);
        frg.swipeRefresh.setRefreshing(false);
        // Adds 10 dp of bottom padding, converted to pixels. requireContext throws if the fragment
        // is no longer attached when this runs.
        frg.swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(frg.requireContext(), 10));
    }
}
