/*
 * Removes a stored observer from a NavBackStackEntry's lifecycle once this observer receives
 * ON_DESTROY; other events are ignored. The lifecycleOwner passed in is not used, so removal
 * always targets the stored entry, even when this object observes another lifecycle.
 */
package wallet.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import androidx.navigation.NavBackStackEntry;

public final class ObserverRemover implements LifecycleEventObserver {
    public final NavBackStackEntry owner;
    public final LifecycleEventObserver observer;

    public ObserverRemover(NavBackStackEntry navViewModel, LifecycleEventObserver observer) {
        this.owner = navViewModel;
        this.observer = observer;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        NavBackStackEntry navController = this.owner;
        LifecycleEventObserver lifecycleEventObserver = this.observer;
        // Only ON_DESTROY triggers removal; earlier events leave the observer registered.
        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            Lifecycle lifecycleRegistry = navController.getLifecycle();
            lifecycleRegistry.removeObserver(lifecycleEventObserver);
        }
    }
}
