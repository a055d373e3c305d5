/*
 * On each ON_RESUME, looks for a "filter" entry in the saved state of the fragment's resultHandle.
 * A non-null filter is stored on the fragment and the list is cleared and reloaded from the first
 * request; a null value reloads only when no records are held.
 */
package app.settlement;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.services.model.FiltersTransactionSaveModel;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;

public final class ResumeFilterObserver implements LifecycleEventObserver {

    public final TransactionsSettlementFrg fragment;

    public ResumeFilterObserver(TransactionsSettlementFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        TransactionsSettlementFrg fragment = this.fragment;
        int i = TransactionsSettlementFrg.INITIAL_VALUE;
        // A non-null filter is removed once applied, so a later resume does not apply it again.
        if (event.equals(Lifecycle.Event.ON_RESUME) && fragment.resultHandle.getSavedStateHandle().contains("filter")) {

            // contains can be true while the stored value is null, which leads to the else branch.
            fragment.saveFilters = (FiltersTransactionSaveModel) fragment.resultHandle.getSavedStateHandle().get("filter");

            if (fragment.saveFilters != null) {
                fragment.resultHandle.getSavedStateHandle().remove("filter");
                // Adapter rows and the fragment's records are both cleared first so the new
                // results do not append to the old ones.
                fragment.adapter.clearRecords();
                fragment.records.clear();
                if (fragment.binding != null)
                    fragment.binding.toolbar.setLoading(true);
                fragment.loadSettlements(true, true);
            } else {
                if (fragment.records.isEmpty()) {
                    // A status color above 0 picks the cached path with multi-select on; otherwise
                    // single selection is enabled and states are loaded.
                    if (fragment.viewModel.getStatusColor(fragment.className) > 0) {
                        fragment.adapter.multiSelect = true;
                        fragment.adapter.selectable = false;
                        fragment.loadFromCache();
                    } else {
                        fragment.adapter.multiSelect = false;
                        fragment.adapter.selectable = true;
                        fragment.loadStates();
                    }
                }

            }
        }
    }
}
