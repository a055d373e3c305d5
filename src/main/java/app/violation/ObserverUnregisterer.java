/*
 * Removes a given lifecycle observer when its owner is destroyed, and kind decides the owner's
 * type. Kind 0 treats owner as a navigation back-stack entry and removes the observer from that
 * entry's lifecycle. Any other kind treats owner as MainCardToCardFrg and removes the observer
 * from the lifecycle of the fragment's nav entry. Only ON_DESTROY acts; other events do nothing.
 */
package app.violation;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.DirectPaymentHistory;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;

import java.util.Objects;

public final class ObserverUnregisterer implements LifecycleEventObserver {
    /**
     * Selects the cast applied to owner; an owner of the wrong type throws ClassCastException on
     * the first event.
     */
    public final int kind;
    public final Object owner;
    public final LifecycleEventObserver observer;

    public ObserverUnregisterer(Object owner, LifecycleEventObserver observer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) this.owner;
                LifecycleEventObserver entryObserver = this.observer;
                int flags = DirectPaymentHistory.NO_FLAGS;
                androidx.lifecycle.Lifecycle.Event destroyEvent = androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
                if (event.equals(destroyEvent)) {
                    androidx.lifecycle.Lifecycle registry = entry.getLifecycle();
                    registry.removeObserver(entryObserver);
                }
                break;
            default:
                MainCardToCardFrg mainCardToCardFrg = (MainCardToCardFrg) this.owner;
                LifecycleEventObserver cardObserver = this.observer;
                Objects.requireNonNull(mainCardToCardFrg);
                androidx.lifecycle.Lifecycle.Event destroyEvent2 = androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
                if (event.equals(destroyEvent2)) {
                    androidx.lifecycle.Lifecycle cardRegistry = mainCardToCardFrg.nav.getLifecycle();
                    cardRegistry.removeObserver(cardObserver);
                    break;
                }
                break;
        }
    }
}
