/*
 * Detaches a given lifecycle observer from a navigation back-stack entry once a destroy event
 * arrives, so the observer does not outlive that entry.
 */
package app.binding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class AccountLifecycleRemover implements LifecycleEventObserver {
  public final androidx.navigation.NavBackStackEntry owner;

  public final LifecycleEventObserver observer;

  public AccountLifecycleRemover(androidx.navigation.NavBackStackEntry owner, LifecycleEventObserver observer) {
    super();
    this.owner = owner;
    this.observer = observer;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // Every other event is ignored, and the removal acts on the stored entry's lifecycle, not on
    // the source passed in.
    if (event.equals(Lifecycle.Event.ON_DESTROY)) {
      androidx.lifecycle.Lifecycle lifecycle = this.owner.getLifecycle();
      lifecycle.removeObserver(this.observer);
    }
  }
}
