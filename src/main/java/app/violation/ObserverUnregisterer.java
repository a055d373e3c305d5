package app.violation;

import androidx.lifecycle.l_2;
import androidx.lifecycle.n;
import androidx.lifecycle.o_2;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.DirectPaymentHistory;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;

import java.util.Objects;

/**
 * Detaches a paired observer from a back-stack entry's lifecycle registry on ON_DESTROY. For kind
 * 0 the owner is the entry itself; for any other kind the owner is a MainCardToCardFrg and its
 * backStackEntry is used.
 */
public final class ObserverUnregisterer implements l_2 {
    public final int kind;
    public final Object owner;
    public final l_2 observer;

    public ObserverUnregisterer(Object owner, l_2 observer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void a(n source, androidx.lifecycle.i_2.b_2 event) {
        switch (this.kind) {
            case 0:
                h1.e_2 entry = (h1.e_2) this.owner;
                l_2 entryObserver = this.observer;
                int flags = DirectPaymentHistory.NO_FLAGS;
                androidx.lifecycle.i_2.b_2 destroyEvent = androidx.lifecycle.i_2.b_2.ON_DESTROY;
                // Other events are ignored, so the paired observer stays attached until the owner
                // is destroyed.
                if (event.equals(destroyEvent)) {
                    o_2 registry = entry.x;
                    registry.e("removeObserver");
                    registry.a.j(entryObserver);
                }
                break;
            default:
                MainCardToCardFrg mainCardToCardFrg = (MainCardToCardFrg) this.owner;
                l_2 cardObserver = this.observer;
                int code = MainCardToCardFrg.initialCode;
                Objects.requireNonNull(mainCardToCardFrg);
                androidx.lifecycle.i_2.b_2 destroyEvent2 = androidx.lifecycle.i_2.b_2.ON_DESTROY;
                if (event.equals(destroyEvent2)) {
                    o_2 cardRegistry = mainCardToCardFrg.backStackEntry.x;
                    cardRegistry.e("removeObserver");
                    cardRegistry.a.j(cardObserver);
                    break;
                }
                break;
        }
    }
}
