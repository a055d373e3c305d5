package app.concurrent;

import app.util.queue.IndexedQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnofferableCounter<T> extends AtomicInteger implements IndexedQueue<T> {

    /**
     * Always throws, so elements must enter through other methods.
     */
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
