/*
 * Never returns a value: it wraps the given throwable in a StorageException that reports a timeout
 * while opening the database, and throws it.
 */
package app.callbacks3;

import encoding.LogCategory;
import storage.StorageException;

public final class TimeoutExceptionMapper implements LocalStore.CursorConsumer {
    public static final TimeoutExceptionMapper INSTANCE = new TimeoutExceptionMapper();

    @Override // callbacks.LocalStore.CursorConsumer
    public final Object apply(Object obj) {
        Throwable exception = (Throwable) obj;
        LogCategory logCategory = LocalStore.STORE_LOGGER;
        throw new StorageException("Timed out while trying to open db.", exception);
    }
}
