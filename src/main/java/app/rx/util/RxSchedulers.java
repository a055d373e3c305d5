/*
 * Two static helpers in RxJava 2 style. One gets a Scheduler from a Callable and turns any failure
 * into an unchecked exception. The other prints an error and passes it straight to the current
 * thread's uncaught-exception handler.
 */
package app.rx.util;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import io.reactivex.internal.util.ExceptionHelper;

public final class RxSchedulers {
    /**
     * A null result or any throwable from the callable, checked ones included, leaves through
     * ExceptionHelper.wrapOrThrow.
     */
    public static Scheduler callScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler call = callable.call();
            // A null scheduler raises NullPointerException inside the try, so it leaves through
            // the same wrapOrThrow path.
            Objects.requireNonNull(call, "Scheduler Callable result can't be null");
            return call;
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    // Errors of unexpected types are wrapped before reaching the thread's handler.
    public static void reportUncaught(Throwable th) {
        if (th == null) {
            // A null error is replaced by a NullPointerException that describes the null call.
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(th instanceof OnErrorNotImplementedException) && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException) && !(th instanceof IllegalArgumentException) && !(th instanceof CompositeException)) {
            th = new UndeliverableException(th);
        }
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // When no handler is set on the thread, getUncaughtExceptionHandler returns its
        // ThreadGroup, so the error still reaches default handling.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }
}
