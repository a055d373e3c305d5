/*
 * Lifecycle observer that, on ON_DESTROY, unregisters the wrapped observer from the lifecycle of
 * the fragment's resultHandle; every other event is ignored.
 */
package app.settlement;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;

public final class RemoveObserverOnDestroy implements LifecycleEventObserver {

    public final TransactionsSettlementFrg fragment;
    public final LifecycleEventObserver observer;

    public RemoveObserverOnDestroy(TransactionsSettlementFrg fragment, LifecycleEventObserver observer) {
        this.fragment = fragment;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        TransactionsSettlementFrg fragment = this.fragment;
        LifecycleEventObserver observer = this.observer;
        int i = TransactionsSettlementFrg.INITIAL_VALUE;
        // Removal matches the stored observer instance, so it must be the same object that was
        // added to that lifecycle.
        if (event.equals(Lifecycle.Event.ON_DESTROY))
            fragment.resultHandle.getLifecycle().removeObserver(observer);
    }
}
