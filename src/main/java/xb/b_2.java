/*
 * Generic contract with clear, isEmpty, offer taking a T, and poll returning a T.
 */
package xb;

public interface b_2<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll();
}
