/*
 * Critical section that hands a transport context back to the uploader's work scheduler at the
 * next attempt number and returns null. It is run when no network is connected, so waiting for
 * connectivity counts as a new attempt.
 */
package app.tasks;

import app.backend.TransportContext;
import app.sync.SynchronizationGuard;

public final class RetryAction implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;

    public RetryAction(Uploader uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        int attempt = this.attempt;
        uploader.workScheduler.schedule(transportContext, attempt + 1);
        return null;
    }
}
