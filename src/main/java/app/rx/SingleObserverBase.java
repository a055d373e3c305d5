/*
 * Base for RxJava SingleObservers that keeps the upstream Disposable in an atomic reference and
 * exposes it through Disposable, so subclasses only supply onSuccess and onError.
 */
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.SingleObserver;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SingleObserverBase<T> implements SingleObserver<T>, Disposable {

    public final AtomicReference<Disposable> subscription = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable subscription) {
        // Only the first subscription is accepted; any later one is disposed and reported as a
        // protocol violation naming this class.
        EndConsumerHelper.setOnce(this.subscription, subscription, this.getClass());
    }

    @Override
    public final void dispose() {
        // Disposing before onSubscribe stores the DISPOSED marker, so a subscription arriving
        // afterwards is disposed straight away.
        DisposableHelper.dispose(this.subscription);
    }

    @Override
    public final boolean isDisposed() {
        // Reports true only after dispose has stored the DISPOSED marker; an unsubscribed or
        // active observer gives false.
        return this.subscription.get() == DisposableHelper.DISPOSED;
    }

}
