/*
 * Lifecycle observer that, on ON_DESTROY from whatever it is attached to, unregisters the held
 * observer from the back-stack entry's lifecycle. It does not remove itself.
 */
package app.ui.listeners;

public final class ObserverRemover implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.lifecycle.LifecycleEventObserver observer;
    public final androidx.navigation.NavBackStackEntry owner;

    public ObserverRemover(androidx.navigation.NavBackStackEntry owner, androidx.lifecycle.LifecycleEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        // All other events are ignored.
        if (event.equals(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)) {
            androidx.lifecycle.Lifecycle registry = this.owner.getLifecycle();
            registry.removeObserver(this.observer);
        }
    }
}
