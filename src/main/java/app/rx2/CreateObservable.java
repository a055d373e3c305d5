package app.rx2;

import qb.d_2;

/**
 * Passing a null source is not rejected here, unlike UpstreamOperator.
 */
public final class CreateObservable<T> extends qb.b_2<T> {

    // The source is accepted but not stored
    public CreateObservable(d_2<T> source) {
        super();
    }
}
