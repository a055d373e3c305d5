package app.fragment.internet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.l_2;
import androidx.lifecycle.n;

import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;

public final class ObserverRemovingListener implements l_2 {
    public final int kind;
    public final h1.e_2 holder;
    public final l_2 observer;

    public ObserverRemovingListener(h1.e_2 holder, l_2 observer, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.observer = observer;
    }

    /**
     * Only ON_DESTROY triggers the holder calls with the wrapped observer. All other events pass
     * through untouched.
     */
    @Override
    public final void a(n owner, Lifecycle.Event event) {
        // Both kinds run the same steps against the holder and observer given at construction.
        switch (this.kind){
            case 0:
                h1.e_2 holder2 = this.holder;
                l_2 observer2 = this.observer;
                int defaultValue = InternetMainFrg.DEFAULT_VALUE;
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    holder2.x.e("removeObserver");
                     holder2.x.a.j(observer2);
                }
                break;
            default:
                h1.e_2 holder = this.holder;
                l_2 observer = this.observer;
                int pickImage = UpdateProfileLegalFrg.PICK_IMAGE;
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    holder.x.e("removeObserver");
                    holder.x.a.j(observer);
                }
                break;
        }
    }
}
