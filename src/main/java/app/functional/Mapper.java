package app.functional;

/**
 * Maps a value to a result.
 */
public interface Mapper<T, R> {
    /**
     * Single-input counterpart of BiMapper.map; implementations decide how null is handled.
     */
    R map(T t);
}
