package app.deposit.ui;

import androidx.lifecycle.i_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.n;
import androidx.lifecycle.o_2;

import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;

/**
 * Holds a second observer only so that it can be removed from the fragment's registry on destroy.
 * Events are never forwarded to it from here.
 */
public final class DepositLifecycleObserver implements l_2 {
    public final l_2 observer;
    public final TransactionDepositFrg fragment;

    public DepositLifecycleObserver(TransactionDepositFrg fragment, l_2 observer) {
        this.fragment = fragment;
        this.observer = observer;
    }

    @Override
    public final void a(n source, i_2.b_2 event) {
        // Detach the wrapped observer once the lifecycle is destroyed
        if (event.equals(i_2.b_2.ON_DESTROY)) {
            // The registry is read from the fragment when the event arrives, not captured at
            // construction.
            o_2 registry = fragment.I0.x;
            registry.e("removeObserver");
            registry.a.j(observer);
        }
    }
}
