/*
 * Applies a filter handed back through a navigation back-stack entry to the direct payment history
 * list. On each resume it checks the entry's saved state for "filter". When the key is present,
 * its value replaces the screen's filters and, if not null, the history loads again.
 * ObserverUnregisterer with kind 0 can remove such an observer from the entry's lifecycle when the
 * entry is destroyed.
 */
package app.violation;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.DirectPaymentHistory;

import java.util.Objects;

public final class DirectPaymentHistoryObserver implements LifecycleEventObserver {
    public final DirectPaymentHistory history;
    public final androidx.navigation.NavBackStackEntry viewModel;

    @Override
    public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        DirectPaymentHistory directPaymentHistory = this.history;
        androidx.navigation.NavBackStackEntry entry = this.viewModel;
        int flags = DirectPaymentHistory.NO_FLAGS;
        Objects.requireNonNull(directPaymentHistory);
        // The "filter" key is not removed after it is read, so each later resume applies it and
        // reloads again.
        if (event.equals(androidx.lifecycle.Lifecycle.Event.ON_RESUME) && entry.getSavedStateHandle().contains("filter")) {
            FilterBaseModel filterBaseModel = (FilterBaseModel) entry.getSavedStateHandle().get("filter");
            // Assigned even when null, which clears any earlier filter without a reload.
            directPaymentHistory.filters = filterBaseModel;
            if (filterBaseModel != null) {
                directPaymentHistory.loadHistory();
            }
        }
    }

    public DirectPaymentHistoryObserver(DirectPaymentHistory history, androidx.navigation.NavBackStackEntry viewModel) {
        this.history = history;
        this.viewModel = viewModel;
    }
}
