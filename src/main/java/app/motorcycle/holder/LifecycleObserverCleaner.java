/*
 * Lifecycle observer that detaches another observer from a navigation back-stack entry once the
 * entry is destroyed. When it receives ON_DESTROY, it removes the stored observer from owner's
 * lifecycle and ignores every other event. Both values of type lead to the same removal.
 */
package app.motorcycle.holder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import androidx.navigation.NavBackStackEntry;

public final class LifecycleObserverCleaner implements LifecycleEventObserver {
    /**
     * Selects the switch branch; each branch does the same removal, so any int value behaves the
     * same.
     */
    public final int type;

    public final NavBackStackEntry owner;

    public final LifecycleEventObserver observer;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (type) {
            case 0: {
                NavBackStackEntry owner = this.owner;
                LifecycleEventObserver observer = this.observer;
                // Only ON_DESTROY triggers removal, so the wrapped observer stays registered
                // through pause, stop and resume events.
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    Lifecycle registry = owner.getLifecycle();
                    registry.removeObserver(observer);
                }
                return;
            }
            default: {
                NavBackStackEntry owner = this.owner;
                LifecycleEventObserver observer = this.observer;
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    Lifecycle registry = owner.getLifecycle();
                    registry.removeObserver(observer);
                }
                return;
            }
        }
    }

    public LifecycleObserverCleaner(NavBackStackEntry owner, LifecycleEventObserver observer, int type) {
        this.type = type;
        this.owner = owner;
        this.observer = observer;
    }
}
