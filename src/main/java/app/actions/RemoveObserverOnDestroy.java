/*
 * Removes a given observer from a back stack entry's lifecycle when the lifecycle this object
 * observes is destroyed, so the observer stops receiving events.
 */
package app.actions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import androidx.navigation.NavBackStackEntry;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;

public final class RemoveObserverOnDestroy implements LifecycleEventObserver {
    public final NavBackStackEntry owner;
    public final LifecycleEventObserver observer;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        NavBackStackEntry navController = this.owner;
        LifecycleEventObserver lifecycleEventObserver = this.observer;
        String str = BillNumbersV2Frg.ARG_TITLE;
        // All events other than ON_DESTROY are ignored.
        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            // The entry's lifecycle is cast to LifecycleRegistry, so a lifecycle of another type
            // throws ClassCastException here.
            LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) navController.getLifecycle();
            lifecycleRegistry.removeObserver(lifecycleEventObserver);
        }
    }

    public RemoveObserverOnDestroy(NavBackStackEntry navController, LifecycleEventObserver lifecycleEventObserver) {
        this.owner = navController;
        this.observer = lifecycleEventObserver;
    }
}
