package app.charge;

import androidx.lifecycle.i_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.n;
import androidx.lifecycle.o_2;

import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;

/**
 * Keeps observer attached until the entry reports ON_DESTROY. All other events are ignored, so
 * removal happens at most once per destroy.
 */
public final class ObserverRemovalOnDestroy implements l_2 {
    public final h1.e_2 holder;
    public final l_2 observer;

    @Override
    public final void a(n owner, i_2.b_2 event) {
        h1.e_2 entry = this.holder;
        l_2 lifecycleObserver = this.observer;
        int i = ChargeMainFrg.DEFAULT_ARG;
        // Detaches the observer from the entry's lifecycle once it is destroyed
        if (event.equals(i_2.b_2.ON_DESTROY)) {
            o_2 registry = entry.x;
            registry.e("removeObserver");
            registry.a.j(lifecycleObserver);
        }
    }

    public ObserverRemovalOnDestroy(final h1.e_2 entry, final l_2 observer) {
        this.holder = entry;
        this.observer = observer;
    }
}
