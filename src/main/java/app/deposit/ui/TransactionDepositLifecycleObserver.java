/*
 * Reacts to the deposit list screen resuming, using a "filter" entry in the navigation saved-state
 * handle. When that entry holds a FiltersTransactionSaveModel, it clears the shown records and the
 * adapter, shows toolbar loading and refetches. When the entry exists but is null and nothing is
 * displayed, it either loads from cache or checks for updates, depending on the view model's value
 * for the fragment's class name.
 */
package app.deposit.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.services.model.FiltersTransactionSaveModel;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;

import java.util.Objects;

public final class TransactionDepositLifecycleObserver
implements LifecycleEventObserver {
    public final TransactionDepositFrg fragment;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        TransactionDepositFrg transactionDepositFrg = this.fragment;
        int INITIAL_PAGE = TransactionDepositFrg.INITIAL_PAGE;
        Objects.requireNonNull(transactionDepositFrg);
        // Only ON_RESUME matters; every other lifecycle event is ignored.
        if (!event.equals(Lifecycle.Event.ON_RESUME)) return;
        // With no key, nothing happens, so the cache/update branch below runs only when the key
        // exists but holds null.
        if (!transactionDepositFrg.navController.getSavedStateHandle().contains("filter")) return;
        transactionDepositFrg.filtersTransactionSaveModel = (FiltersTransactionSaveModel)transactionDepositFrg.navController.getSavedStateHandle().get("filter");
        if (transactionDepositFrg.filtersTransactionSaveModel != null) {
            transactionDepositFrg.displayedRecords.clear();
            transactionDepositFrg.adapter.clearDeposits();
            // Binding can be null when the view is gone, so the loading indicator is skipped then
            // while the fetch still runs.
            if (transactionDepositFrg.binding != null) {
                transactionDepositFrg.binding.toolbar.setLoading(true);
            }
            transactionDepositFrg.fetchRecords(true, true);
            return;
        }
        if (!transactionDepositFrg.displayedRecords.isEmpty()) return;
        // A positive value loads cached data with shimmer and no list reset. Zero or negative
        // turns shimmer off, resets the list and checks for updates instead.
        if (transactionDepositFrg.viewModel.getStatusColor(transactionDepositFrg.className) > 0) {
            transactionDepositFrg.adapter.shimmerEnabled = true;
            transactionDepositFrg.adapter.needResetList = false;
            transactionDepositFrg.loadFromCache();
        } else {
            transactionDepositFrg.adapter.shimmerEnabled = false;
            transactionDepositFrg.adapter.needResetList = true;
            transactionDepositFrg.checkUpdates();
        }
    }

    public TransactionDepositLifecycleObserver(TransactionDepositFrg transactionDepositFrg) {
        this.fragment = transactionDepositFrg;
    }
}
