/*
 * Cleans up after a lifecycle observer registered on a navigation back stack entry. When this
 * observer receives ON_DESTROY, it removes the paired observer from that entry's lifecycle, so the
 * entry stops calling it.
 */
package app.charge;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;

public final class ObserverRemovalOnDestroy implements LifecycleEventObserver {
    public final androidx.navigation.NavBackStackEntry holder;
    public final LifecycleEventObserver observer;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        androidx.navigation.NavBackStackEntry entry = this.holder;
        LifecycleEventObserver lifecycleObserver = this.observer;
        // Detaches the observer from the entry's lifecycle once it is destroyed
        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            // The owner argument is ignored. The removal always targets the stored entry's
            // lifecycle, whichever owner reported the destroy event.
            androidx.lifecycle.Lifecycle registry = entry.getLifecycle();
            registry.removeObserver(lifecycleObserver);
        }
    }

    public ObserverRemovalOnDestroy(final androidx.navigation.NavBackStackEntry entry, final LifecycleEventObserver observer) {
        this.holder = entry;
        this.observer = observer;
    }
}
