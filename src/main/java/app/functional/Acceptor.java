package app.functional;

/**
 * Receives a value.
 */
public interface Acceptor<T> {
    /**
     * Consumes the value for its side effect; nothing is returned to the caller.
     */
    void accept(T t);
}
