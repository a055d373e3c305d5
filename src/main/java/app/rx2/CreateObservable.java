/*
 * Wraps an RxJava Observable and passes every subscriber straight to the wrapped source, so
 * subscribers receive exactly what the source emits, with no added operators.
 */
package app.rx2;

import io.reactivex.Observable;

public final class CreateObservable<T> extends io.reactivex.Observable<T> {

    public final Observable<T> source;

    public CreateObservable(Observable<T> source) {
        super();
        this.source = source;
    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
