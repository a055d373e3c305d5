/*
 * Lifecycle observer that watches for ON_DESTROY. When it arrives, it unregisters a wrapped
 * observer from the lifecycle of the fragment's navController field; every other event is ignored.
 * The wrapped observer itself is never called here, only removed.
 */
package app.ui.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocFrg;

public final class WalletRDocDestroyObserver implements LifecycleEventObserver {
    public final WalletRDocFrg fragment;
    public final LifecycleEventObserver observer;

    public WalletRDocDestroyObserver(WalletRDocFrg walletRDocFrg, LifecycleEventObserver eventObserver) {
        this.fragment = walletRDocFrg;
        this.observer = eventObserver;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        WalletRDocFrg walletRDocFrg = this.fragment;
        LifecycleEventObserver eventObserver = this.observer;
        int initialPage = WalletRDocFrg.INITIAL_PAGE;
        // Only destruction triggers removal. Without it, the wrapped observer would stay
        // registered on the navController's lifecycle after this owner is gone.
        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            // detach the observer from the back stack entry's lifecycle
            androidx.lifecycle.Lifecycle registry = walletRDocFrg.navController.getLifecycle();
            registry.removeObserver(eventObserver);
        }
    }
}
