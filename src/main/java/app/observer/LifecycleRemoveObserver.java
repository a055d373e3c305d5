/*
 * Removes a given observer from a navigation back stack entry's lifecycle when this observer sees
 * ON_DESTROY, so the removed observer gets no further events after the entry is destroyed.
 */
package app.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import androidx.navigation.NavBackStackEntry;

import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;

public final class LifecycleRemoveObserver implements LifecycleEventObserver {
    public final LifecycleEventObserver navRemoveObserver;
    public final NavBackStackEntry navController;

    /**
     * Both references are stored as given, and neither is checked for null.
     */
    public LifecycleRemoveObserver(NavBackStackEntry _navController, LifecycleEventObserver _navRemoveObserver) {
        this.navController = _navController;
        this.navRemoveObserver = _navRemoveObserver;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        NavBackStackEntry navController = this.navController;
        LifecycleEventObserver navRemoveObserver = this.navRemoveObserver;
        int i = CreateGatewayFrg.PICK_IMAGE;
        // Detaches the observer from the entry's lifecycle once it is destroyed.
        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            // The entry's lifecycle must be a LifecycleRegistry; any other Lifecycle type makes
            // this cast throw ClassCastException.
            LifecycleRegistry navMainFlow = (LifecycleRegistry) navController.getLifecycle();
            navMainFlow.removeObserver(navRemoveObserver);
        }
    }
}
