/*
 * Joins RxJava Disposable with the b_2 queue operations and an int method g.
 */
package xb;

public interface a_2<T> extends io.reactivex.disposables.Disposable, b_2<Object> {
    int g(int i);
}
