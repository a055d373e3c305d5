/*
 * A single lifecycle observer class serves two history screens, chosen by kind. 0 treats owner as
 * a HighwayHistoryFrg, and any other value treats it as a CardHistoryFrg. On ON_DESTROY it removes
 * the wrapped observer from that fragment's backStackEntry or navController lifecycle. The wrapped
 * observer then gets no further events from it.
 */
package app.highway;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.CardHistoryFrg;

public final class HistoryDestroyObserver implements LifecycleEventObserver {
    public final Object owner;
    /**
     * kind must match the owner's real class, or the cast in onStateChanged fails.
     */
    public final int kind;
    /**
     * The observer that is removed on destroy; this class only detaches it and never forwards
     * events to it.
     */
    public final LifecycleEventObserver observer;

    public HistoryDestroyObserver(Fragment owner, LifecycleEventObserver observer, int kind) {
        this.kind= kind;
        this.owner= owner;
        this.observer= observer;
    }
    
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                final HighwayHistoryFrg frg = (HighwayHistoryFrg) owner;
                // Detaches the wrapped observer from the back stack entry on destroy
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    frg.backStackEntry.getLifecycle().removeObserver(observer);
                }
                break;
            }
            default: {
                final CardHistoryFrg frg2 = (CardHistoryFrg) owner;
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    frg2.navController.getLifecycle().removeObserver(observer);
                }
                break;
            }
        }
    }
}
