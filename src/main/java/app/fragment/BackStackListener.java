package app.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;

/**
 * On every ON_RESUME of the violation history entry, picks up a "filter" result stored in the
 * entry's saved state and reloads the orders with it.
 */
public final class BackStackListener implements LifecycleEventObserver {
    public final ViolationHistoryFrg fragment;

    public BackStackListener(ViolationHistoryFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        androidx.navigation.NavBackStackEntry entry = fragment.navController;
        // A stored null still replaces the filter but triggers no reload.
        if (event.equals(Lifecycle.Event.ON_RESUME) && entry.getSavedStateHandle().contains("filter")) {
            fragment.filter = (FilterBaseModel) entry.getSavedStateHandle().get("filter");
            if (fragment.filter != null) {
                fragment.loadViolationOrders();
            }
        }
    }
}
