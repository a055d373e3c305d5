/*
 * Wraps another lifecycle observer so that it is removed when a destroy event arrives. The wrapper
 * holds the fragment whose navController lifecycle had the wrapped observer registered.
 */
package app.deposit.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;

public final class DepositLifecycleObserver implements LifecycleEventObserver {
    public final LifecycleEventObserver observer;
    public final TransactionDepositFrg fragment;

    public DepositLifecycleObserver(TransactionDepositFrg fragment, LifecycleEventObserver observer) {
        this.fragment = fragment;
        this.observer = observer;
    }

    /**
     * Ignores every event except ON_DESTROY. The lifecycle it detaches from is the
     * navController's, not the source passed in. Only the wrapped observer is removed; this
     * wrapper stays registered wherever it was added.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Detach the wrapped observer once the lifecycle is destroyed
        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            Lifecycle registry = fragment.navController.getLifecycle();
            registry.removeObserver(observer);
        }
    }
}
