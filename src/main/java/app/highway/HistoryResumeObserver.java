/*
 * Reloads a history list when its screen resumes, driven by a "filter" entry in a saved state
 * handle. kind 0 handles a HighwayHistoryFrg through its backStackEntry; any other value handles a
 * CardHistoryFrg through its navController. Nothing happens on other events or when the key is
 * absent. Both branches write straight into the fragment's public fields and call its loading
 * methods.
 */
package app.highway;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.CardHistoryFrg;

import app.adapter.CardTransferAdapter;
import app.adapter.HighwayListAdapter;
import app.databinding.SwipeListBinding;
import app.databinding.SwipeListBinding2;

public final class HistoryResumeObserver implements LifecycleEventObserver {
    public final Object owner;
    /**
     * kind must match the owner's real class, or the cast below fails.
     */
    public final int kind;

    public HistoryResumeObserver(Fragment owner, int kind) {
        this.kind= kind;
        this.owner= owner;
    }
    
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                final HighwayHistoryFrg frg = (HighwayHistoryFrg) owner;
                // On resume, a filter passed back through the back stack entry triggers a fresh load
                if (event.equals(Lifecycle.Event.ON_RESUME) && frg.backStackEntry.getSavedStateHandle().contains("filter")) {
                    // The assignment keeps the read value in filterModel even when it is null. A
                    // key mapped to null still passes contains and reaches the else branch.
                    if ((frg.filterModel = (FilterBaseModel) frg.backStackEntry.getSavedStateHandle().get("filter")) != null) {
                        // A non-null filter starts the list over: adapter items and
                        // displayedRecords are emptied and the toolbar spinner is shown before the
                        // first page loads. binding may be null once the view is gone, hence the
                        // check.
                        frg.adapter.clearItems();
                        frg.displayedRecords.clear();
                        SwipeListBinding2 binding = frg.binding;
                        if (binding != null) {
                            binding.toolbar.setLoading(true);
                        }
                        frg.loadPage(true, true);
                    } else if (frg.displayedRecords.isEmpty()) {
                        // Example: if getPlateIndex returns 2 for frg.tag, the cached path runs
                        // with isSelected true and isLoading false. If it returns 0 or less, the
                        // flags flip and loadPage fetches the first page.
                        if (frg.viewModel.getPlateIndex(frg.tag) > 0) {
                            HighwayListAdapter adapter = frg.adapter;
                            adapter.isSelected= true;
                            adapter.isLoading= false;
                            frg.observeCachedData();
                        } else {
                            HighwayListAdapter adapter = frg.adapter;
                            adapter.isSelected= false;
                            adapter.isLoading= true;
                            frg.loadPage(true, true);
                        }
                    }
                }
                break;
            }
            default: {
                final CardHistoryFrg frg2 = (CardHistoryFrg) owner;
                // This branch mirrors the highway one, using navController's saved state handle,
                // pagedTransactions and loadTransactions.
                if (event.equals(Lifecycle.Event.ON_RESUME) && frg2.navController.getSavedStateHandle().contains("filter")) {
                    if ((frg2.filterModel = (FilterBaseModel) frg2.navController.getSavedStateHandle().get("filter")) != null) {
                        frg2.adapter.clearItems();
                        frg2.pagedTransactions.clear();
                        SwipeListBinding binding = frg2.binding;
                        if (binding != null) {
                            binding.toolbar.setLoading(true);
                        }
                        frg2.loadTransactions(true, true);
                    } else if (frg2.pagedTransactions.isEmpty()) {
                        // countDocs above zero means cached rows exist, so multiSelect becomes
                        // true and selectable false before loadFromCache. Otherwise the flags are
                        // reversed before a fresh loadTransactions.
                        if (frg2.viewModel.countDocs(frg2.tag) > 0) {
                            CardTransferAdapter adapter = frg2.adapter;
                            adapter.multiSelect= true;
                            adapter.selectable= false;
                            frg2.loadFromCache();
                        } else {
                            CardTransferAdapter adapter = frg2.adapter;
                            adapter.multiSelect= false;
                            adapter.selectable= true;
                            frg2.loadTransactions(true, true);
                        }
                    }
                }
                break;
            }
        }
    }
}
