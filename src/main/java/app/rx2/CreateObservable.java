package app.rx2;

import io.reactivex.Observable;

/**
 * Passing a null source is not rejected here, unlike UpstreamOperator.
 */
public final class CreateObservable<T> extends io.reactivex.Observable<T> {

    // The source is accepted but not stored
    public CreateObservable(Observable<T> source) {
        super();
    }
}
