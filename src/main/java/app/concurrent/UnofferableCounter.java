/*
 * Gives RxJava queue-disposables an AtomicInteger base in which offer always throws
 * UnsupportedOperationException, so subclasses never accept pushed values.
 */
package app.concurrent;

import io.reactivex.internal.fuseable.QueueDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnofferableCounter<T> extends AtomicInteger implements QueueDisposable<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
