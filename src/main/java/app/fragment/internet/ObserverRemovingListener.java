/*
 * Lifecycle observer that detaches another observer from a navigation back-stack entry's lifecycle
 * once the lifecycle it is registered on reports ON_DESTROY, so the entry stops holding that
 * observer.
 */
package app.fragment.internet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;

public final class ObserverRemovingListener implements LifecycleEventObserver {
    /**
     * Both branches do the same removal; kind only changes which screen's static constant is read
     * first.
     */
    public final int kind;
    public final androidx.navigation.NavBackStackEntry holder;
    public final LifecycleEventObserver observer;

    public ObserverRemovingListener(androidx.navigation.NavBackStackEntry holder, LifecycleEventObserver observer, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind){
            case 0:
                int defaultValue = InternetMainFrg.DEFAULT_VALUE;
                // Earlier events leave the observer attached; only ON_DESTROY removes it.
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    this.holder.getLifecycle().removeObserver(this.observer);
                }
                break;
            default:
                int pickImage = UpdateProfileLegalFrg.PICK_IMAGE;
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    this.holder.getLifecycle().removeObserver(this.observer);
                }
                break;
        }
    }
}
