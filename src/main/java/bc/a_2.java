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
        sb.c_2 d = new sb.c_2(io.reactivex.internal.functions.Functions.a);

        // The handle goes to the observer before the callable runs, so if d.a() already returns
        // true the callable is never invoked.
        observer.c(d);

        if (d.a()) {
            return;
        }

        T t;
        try {
            // A null result becomes a NullPointerException and takes the same path as a thrown
            // exception.
            t = Objects.requireNonNull(a.call(), "The callable returned a null value");
        } catch (Throwable ex) {
            Exceptions.j(ex);
            // d.a() is checked again after the call; when it is true, the error goes to io.reactivex.plugins.RxJavaPlugins.b
            // instead of the observer.
            if (!d.a()) {
                observer.a(ex);
            } else {
                io.reactivex.plugins.RxJavaPlugins.b(ex);
            }
            return;
        }

        if (!d.a()) {
            observer.b(t);
        }
    }
}
