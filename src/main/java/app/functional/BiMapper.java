package app.functional;

/**
 * Maps two values to a result.
 */
public interface BiMapper<T1, T2, R> {
    /**
     * Combines both inputs into one result; this interface adds no null checks.
     */
    R map(T1 t1, T2 t2);
}
