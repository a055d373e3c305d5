/*
 * Wraps a Provider so that every get call after the first returns one cached instance. The
 * instance is created with double-checked locking, and the delegate is dropped afterwards.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    /**
     * A sentinel is used rather than null, so a delegate that returns null is cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> delegate;

    public ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static Object checkRecursiveResult(Object outer, Object inner) {
        if (outer != UNINITIALIZED && outer != inner) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + outer + " & " + inner + ". This is likely due to a circular dependency.");
        } else {
            return inner;
        }
    }

    @Override
    public T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // A re-entrant call on the same thread may already have stored an instance. If
                    // it differs from the outer result, this throws; if it is the same object, it
                    // is accepted.
                    ScopedProvider.checkRecursiveResult(this.instance, result);
                    this.instance = result;
                    this.delegate = null;
                }
            }
        }
        return (T)result;
    }
}
