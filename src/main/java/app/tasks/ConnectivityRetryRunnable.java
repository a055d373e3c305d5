/*
 * Runs one upload attempt for a transport context on behalf of an uploader. It first runs a
 * guarded step over the uploader's event store. It then reads the active network from the
 * connectivity system service: when a network is connected it uploads at the current attempt, and
 * otherwise a RetryAction run under the same guard schedules the next attempt.
 */
package app.tasks;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import app.backend.TransportContext;
import app.persistence.EventStore;
import app.sync.SynchronizationException;
import app.sync.SynchronizationGuard;

public final class ConnectivityRetryRunnable implements Runnable {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;
    public final Runnable callback;

    public ConnectivityRetryRunnable(Uploader uploader, TransportContext transportContext, int attempt, Runnable callback) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        int attempt = this.attempt;
        Runnable callback = this.callback;
        Objects.requireNonNull(uploader);
        try {
            SynchronizationGuard guard = uploader.guard;
            EventStore eventStore = uploader.eventStore;
            Objects.requireNonNull(eventStore);
            guard.runCriticalSection(new UiCallbackAdapter(eventStore, 0));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.upload(transportContext, attempt);
            } else {
                uploader.guard.runCriticalSection(new RetryAction(uploader, transportContext, attempt));
            }
        } catch (SynchronizationException unused) {
            // The guard could not be entered, so the work goes back to the scheduler one attempt
            // later, e.g. attempt 3 becomes 4.
            uploader.workScheduler.schedule(transportContext, attempt + 1);
        } finally {
            // Because this sits in finally, the callback runs after an upload, a reschedule or any
            // thrown exception.
            callback.run();
        }
    }
}
