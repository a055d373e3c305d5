/*
 * Lifecycle observer that unregisters another observer from a navigation back-stack entry once a
 * destroy event arrives. Kind 0 and every other kind lead to the same removal; events other than
 * ON_DESTROY are ignored.
 */
package app.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;

public final class ObserverRemover implements LifecycleEventObserver {
    public final int kind;
    public final LifecycleEventObserver observer;
    /**
     * Back-stack entry whose lifecycle the stored observer is removed from; this need not be the
     * lifecycle that delivers events to this object.
     */
    public final androidx.navigation.NavBackStackEntry owner;

    public ObserverRemover(androidx.navigation.NavBackStackEntry entry, LifecycleEventObserver lifecycleObserver, int kind) {
        this.kind = kind;
        this.owner = entry;
        this.observer = lifecycleObserver;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                androidx.navigation.NavBackStackEntry entry = this.owner;
                LifecycleEventObserver lifecycleObserver = this.observer;
                int pickImage = UpdateGatewayFrg.PICK_IMAGE;
                // Only ON_DESTROY triggers removal, so the stored observer keeps receiving events
                // from the entry until this object sees a destroy event.
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    androidx.lifecycle.Lifecycle registry = entry.getLifecycle();
                    registry.removeObserver(lifecycleObserver);
                    return;
                }
                return;
            default:
                androidx.navigation.NavBackStackEntry entry2 = this.owner;
                LifecycleEventObserver lifecycleObserver2 = this.observer;
                int defaultInt = CreateWebservicesFrg.DEFAULT_INT;
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    androidx.lifecycle.Lifecycle registry2 = entry2.getLifecycle();
                    registry2.removeObserver(lifecycleObserver2);
                    return;
                }
                return;
        }
    }
}
