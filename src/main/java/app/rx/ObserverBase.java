package app.rx;

import app.disposable.Disposable;
import app.dispose.DisposableHelper;
import app.errors.ErrorMessages;
import app.observer.TimerObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * onSubscribe and dispose are final so subclasses always go through the single shared subscription
 * slot.
 */
public abstract class ObserverBase<T> implements TimerObserver<T>, Disposable {

    /**
     * AtomicReference lets onSubscribe and dispose run on different threads without a lock.
     */
    public final AtomicReference<Disposable> subscription = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable subscription) {
        ErrorMessages.setOnce(this.subscription, subscription, this.getClass());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.subscription);
    }

}
