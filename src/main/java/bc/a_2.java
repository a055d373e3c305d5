package bc;

import io.reactivex.exceptions.Exceptions;
import java.util.Objects;
import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Runs the callable once per subscriber and passes its result to that subscriber.
 */
public final class a_2<T> extends Single<T> {

    public final Callable<? extends T> a;

    public a_2(Callable<? extends T> callable) {
        this.a = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        io.reactivex.disposables.Disposable d = io.reactivex.disposables.Disposables.fromRunnable(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE);

        // The handle goes to the observer before the callable runs, so if d.isDisposed() already returns
        // true the callable is never invoked.
        observer.onSubscribe(d);

        if (d.isDisposed()) {
            return;
        }

        T t;
        try {
            // A null result becomes a NullPointerException and takes the same path as a thrown
            // exception.
            t = Objects.requireNonNull(a.call(), "The callable returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // d.isDisposed() is checked again after the call; when it is true, the error goes to io.reactivex.plugins.RxJavaPlugins.onError
            // instead of the observer.
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                io.reactivex.plugins.RxJavaPlugins.onError(ex);
            }
            return;
        }

        if (!d.isDisposed()) {
            observer.onSuccess(t);
        }
    }
}
