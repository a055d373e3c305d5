/*
 * Detaches a held observer from a navigation back stack entry's lifecycle once the lifecycle this
 * remover watches is destroyed.
 */
package app.observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

public final class LifecycleObserverRemover implements LifecycleEventObserver {
    public final androidx.navigation.NavBackStackEntry holder;
    public final LifecycleEventObserver observer;
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        androidx.navigation.NavBackStackEntry entry = this.holder;
        LifecycleEventObserver observer = this.observer;
        int i = CreateAccountBFrg.PICK_IMAGE;
        // Only ON_DESTROY triggers removal, and the event comes from the source this remover is
        // registered on, while removal acts on the entry's lifecycle, so the held observer stops
        // getting the entry's events once that source is gone.
        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            androidx.lifecycle.Lifecycle registry = entry.getLifecycle();
            registry.removeObserver(observer);
        }
    }

    public LifecycleObserverRemover(androidx.navigation.NavBackStackEntry holder, LifecycleEventObserver observer) {
        this.holder = holder;
        this.observer = observer;
    }
}
