package app.rx2;

import java.util.Objects;

public abstract class UpstreamOperator<T, R> extends io.reactivex.Observable<R> {
    public final io.reactivex.Observable<T> source;

    /**
     * @param source the source, not null
     * @throws NullPointerException if {@code source} is {@code null}
     */
    public UpstreamOperator(io.reactivex.Observable<T> source) {
        super();

        // The null check runs after super(), so the superclass is built before a null source is
        // rejected.
        this.source = Objects.requireNonNull(source, "source is null");
    }
}
