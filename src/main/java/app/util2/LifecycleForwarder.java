/*
 * Observes a lifecycle and copies each event's target state into the owning NavController2.
 */
package app.util2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleForwarder implements LifecycleEventObserver {
    public final NavController2 owner;

    public LifecycleForwarder(NavController2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycle_owner, Lifecycle.Event lifecycle_owner_state) {
        NavController2 navController2 = this.owner;
        navController2.currentState = lifecycle_owner_state.getTargetState();
        // Children get the new host state and a refresh only once the owner has a controller;
        // before that, only currentState is recorded.
        if (navController2.controller != null) {
            for (NavController navController : navController2.children) {
                navController.hostState = lifecycle_owner_state.getTargetState();
                navController.refresh();
            }
        }
    }
}
