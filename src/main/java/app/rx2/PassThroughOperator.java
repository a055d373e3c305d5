package app.rx2;

/**
 * Output type equals input type; the null check on source comes from UpstreamOperator.
 */
public final class PassThroughOperator<T> extends UpstreamOperator<T, T> {

    /**
     * @param source the source, not null
     * @throws NullPointerException if {@code source} is {@code null}
     */
    public PassThroughOperator(io.reactivex.Observable<T> source) {
        super(source);

    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
