/*
 * Reloads the wallet document list when the screen resumes with a value stored under the key
 * "filter" in the navController's saved state handle. That value is written into filterModel
 * before the loading state is shown and fetchDocuments runs.
 */
package app.ui.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.services.model.business.wallet.FilterWalletRSaveModel;
import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocFrg;

public final class WalletRDocResumeObserver implements LifecycleEventObserver {
    public final WalletRDocFrg fragment;

    public WalletRDocResumeObserver(WalletRDocFrg walletRDocFrg) {
        this.fragment = walletRDocFrg;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        WalletRDocFrg walletRDocFrg = this.fragment;
        int initialPage = WalletRDocFrg.INITIAL_PAGE;
        // reload the list when a saved filter is handed back on resume
        if (event.equals(Lifecycle.Event.ON_RESUME) && walletRDocFrg.navController.getSavedStateHandle().contains("filter")
                && (walletRDocFrg.filterModel = (FilterWalletRSaveModel) walletRDocFrg.navController.getSavedStateHandle().get("filter")) != null) {
            // Reached only when the key exists and its value is non-null. A key holding null still
            // overwrites filterModel with null, but nothing is fetched.
            walletRDocFrg.toolbar.setLoading(true);
            // The key is not removed here, so each later ON_RESUME that still finds it fetches
            // again.
            walletRDocFrg.fetchDocuments(true, true);
        }
    }
}
