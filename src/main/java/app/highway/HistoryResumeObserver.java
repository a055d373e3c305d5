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
import databinding.CardHistoryBinding;
import databinding.HighwayHistoryBinding;

/**
 * Lifecycle observer shared by two history screens. Kind 0 means owner is a HighwayHistoryFrg and
 * any other kind means a CardHistoryFrg; a mismatch fails with ClassCastException.
 */
public final class HistoryResumeObserver implements LifecycleEventObserver {
    public final Object owner;
    public final int kind;

    public HistoryResumeObserver(Fragment owner, int kind) {
        this.kind= kind;
        this.owner= owner;
    }
    
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Both branches take the same steps, and only the fragment, binding and adapter types
        // differ.
        switch (kind) {
            case 0: {
                final HighwayHistoryFrg frg = (HighwayHistoryFrg) owner;
                // On resume, a filter passed back through the back stack entry triggers a fresh load
                if (event.equals(Lifecycle.Event.ON_RESUME) && frg.navBackStackEntry.getSavedStateHandle().contains("filter")) {
                    // A non-null filter clears both the adapter and the item list before
                    // reloading. This method leaves the "filter" key in the handle.
                    if ((frg.filter = (FilterBaseModel) frg.navBackStackEntry.getSavedStateHandle().get("filter")) != null) {
                        frg.adapter.clearItems();
                        frg.items.clear();
                        HighwayHistoryBinding binding = frg.binding;
                        // The binding may be null once the view is gone, and the reload still runs
                        // without the loading indicator.
                        if (binding != null) {
                            binding.historyList.setLoading(true);
                        }
                        frg.loadTransactions(true, true);
                    } else if (frg.items.isEmpty()) {
                        if (frg.repository.getCount(frg.historyKey) > 0) {
                            HighwayListAdapter adapter = frg.adapter;
                            // The adapter flags are set as opposite pairs: true and false on the
                            // cache path, false and true on the fetch path.
                            adapter.isSelected= true;
                            adapter.isLoading= false;
                            frg.loadCachedHistory();
                        } else {
                            HighwayListAdapter adapter = frg.adapter;
                            adapter.isSelected= false;
                            adapter.isLoading= true;
                            frg.loadTransactions(true, true);
                        }
                    }
                }
                break;
            }
            default: {
                final CardHistoryFrg frg2 = (CardHistoryFrg) owner;
                if (event.equals(Lifecycle.Event.ON_RESUME) && frg2.navBackStackEntry.getSavedStateHandle().contains("filter")) {
                    if ((frg2.filter = (FilterBaseModel) frg2.navBackStackEntry.getSavedStateHandle().get("filter")) != null) {
                        frg2.adapter.clearItems();
                        frg2.items.clear();
                        CardHistoryBinding binding = frg2.binding;
                        if (binding != null) {
                            binding.historyList.setLoading(true);
                        }
                        frg2.loadTransactions(true, true);
                    } else if (frg2.items.isEmpty()) {
                        if (frg2.repository.getCount(frg2.historyKey) > 0) {
                            CardTransferAdapter adapter = frg2.adapter;
                            adapter.isSelected= true;
                            adapter.isLoading= false;
                            frg2.loadCachedHistory();
                        } else {
                            CardTransferAdapter adapter = frg2.adapter;
                            adapter.isSelected= false;
                            adapter.isLoading= true;
                            frg2.loadTransactions(true, true);
                        }
                    }
                }
                break;
            }
        }
    }
}
