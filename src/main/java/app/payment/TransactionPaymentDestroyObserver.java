/*
 * Detaches a paired lifecycle observer when the transaction payment screen is destroyed. On
 * ON_DESTROY it removes the stored observer from the lifecycle exposed by the fragment's
 * navController, and it ignores every other event.
 */
package app.payment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;

import java.util.Objects;

public final class TransactionPaymentDestroyObserver implements LifecycleEventObserver {
    public final TransactionPaymentFrg fragment;
    public final LifecycleEventObserver observer;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        TransactionPaymentFrg transactionPaymentFrg = this.fragment;
        LifecycleEventObserver resumeObserver = this.observer;
        // A null fragment fails here with NullPointerException before the event is examined.
        Objects.requireNonNull(transactionPaymentFrg);
        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            Lifecycle registry = transactionPaymentFrg.navController.getLifecycle();
            // Without this removal, the stored observer would stay registered on navController's
            // lifecycle after the fragment is destroyed.
            registry.removeObserver(resumeObserver);
        }
    }

    public TransactionPaymentDestroyObserver(TransactionPaymentFrg fragment, LifecycleEventObserver observer) {
        this.fragment = fragment;
        this.observer = observer;
    }
}
