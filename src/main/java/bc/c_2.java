/*
 * Subscribes to a source Single on the given Scheduler, while results pass straight through to the
 * downstream observer on whatever thread the source emits them. subscribeActual hands the inner
 * observer to downstream first and then schedules it, and its run method performs the
 * subscription. Disposal covers both the upstream handle stored in the inner observer itself and
 * the scheduled task kept in its SequentialDisposable r.
 */
package bc;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class c_2<T> extends Single<T> {

    public final Single a;
    public final Scheduler b;

    public c_2(Single source, Scheduler scheduler) {
        this.a = source;
        this.b = scheduler;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        final a_2<T> parent = new a_2<T>(observer, a);
        // Downstream gets its handle before scheduling so it can dispose at once; if it does, r is
        // already disposed and replace disposes the task as it is stored.
        observer.onSubscribe(parent);

        io.reactivex.disposables.Disposable f = b.scheduleDirect(parent);

        // The task handle is kept in parent.r so that dispose() can clear it along with the upstream.
        io.reactivex.internal.disposables.DisposableHelper.replace(parent.r, f);
    }

    public static final class a_2<T> extends AtomicReference<io.reactivex.disposables.Disposable> implements SingleObserver<T>, io.reactivex.disposables.Disposable, Runnable {

        public final SingleObserver<? super T> q;
        public final Single s;
        public final SequentialDisposable r;

        public a_2(SingleObserver<? super T> downstream, Single source) {
            this.q = downstream;
            this.s = source;
            this.r = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            // setOnce keeps only the first upstream handle.
            io.reactivex.internal.disposables.DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            q.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            q.onError(e);
        }

        @Override
        public boolean isDisposed() {
            return io.reactivex.internal.disposables.DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            io.reactivex.internal.disposables.DisposableHelper.dispose(this);
            io.reactivex.internal.disposables.DisposableHelper.dispose(r);
        }

        @Override
        public void run() {
            s.subscribe(this);
        }
    }
}
