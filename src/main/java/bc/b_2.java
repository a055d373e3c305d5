/*
 * Wraps a Single so its result or error reaches the downstream observer on the given Scheduler
 * instead of the thread the source signalled on. subscribeActual subscribes the source with an
 * inner observer, which stores the value or error and schedules itself as a Runnable; run forwards
 * whichever was stored. The inner observer is also the downstream's Disposable, holding first the
 * upstream handle and then the scheduled task.
 */
package bc;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class b_2<T> extends Single<T> {

    public final Single a;
    public final Scheduler b;

    public b_2(Single source, Scheduler scheduler) {
        this.a = source;
        this.b = scheduler;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        a.subscribe(new a_2<T>(observer, b));
    }

    public static final class a_2<T> extends AtomicReference<io.reactivex.disposables.Disposable> implements SingleObserver<T>, io.reactivex.disposables.Disposable, Runnable {

        public final SingleObserver<? super T> q;
        public final Scheduler r;

        public T s;
        public Throwable t;

        public a_2(SingleObserver<? super T> downstream, Scheduler scheduler) {
            this.q = downstream;
            this.r = scheduler;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            // The downstream observer gets this wrapper, not d, and only when io.reactivex.internal.disposables.DisposableHelper.setOnce returns
            // true.
            if (io.reactivex.internal.disposables.DisposableHelper.setOnce(this, d)) {
                q.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.s = value;
            // replace swaps the upstream handle for the scheduled task without disposing the old
            // one, so a later dispose() cancels the pending delivery.
            io.reactivex.internal.disposables.DisposableHelper.replace(this, r.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            this.t = e;
            io.reactivex.internal.disposables.DisposableHelper.replace(this, r.scheduleDirect(this));
        }

        @Override
        public boolean isDisposed() {
            return io.reactivex.internal.disposables.DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            io.reactivex.internal.disposables.DisposableHelper.dispose(this);
        }

        @Override
        public void run() {
            // t is set only by onError, so run forwards the error when one arrived and the stored
            // value otherwise.
            Throwable ex = t;
            if (ex != null) {
                q.onError(ex);
            } else {
                q.onSuccess(s);
            }
        }
    }
}
