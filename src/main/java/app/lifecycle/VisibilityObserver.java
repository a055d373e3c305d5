/*
 * Tracks whether a lifecycle owner is started by setting owner.started to true on ON_START and
 * false on ON_STOP; every other event leaves the flag unchanged, and the shared target is mutated
 * in place.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class VisibilityObserver implements LifecycleEventObserver {
    public final StartStopTarget owner;

    public VisibilityObserver(StartStopTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged
            (LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.owner.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.owner.started = false;
        }
    }
}
