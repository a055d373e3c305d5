package app.ui.listeners;

/**
 * On ON_DESTROY, removes the wrapped observer from the owner's registry so it does not outlive the
 * owner.
 */
public final class ObserverRemover implements androidx.lifecycle.l_2 {
    public final androidx.lifecycle.l_2 observer;
    public final h1.e_2 owner;

    public ObserverRemover(h1.e_2 owner, androidx.lifecycle.l_2 observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void a(androidx.lifecycle.n source, androidx.lifecycle.Lifecycle.Event event) {
        if (event.equals(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)) {
            androidx.lifecycle.o_2 registry = this.owner.x;
            registry.e("removeObserver");
            registry.a.j(this.observer);
        }
    }
}
