/*
 * Critical section that asks the uploader's event store whether the transport context has pending
 * events, and returns that answer as the section's result so the query runs under the
 * synchronization guard.
 */
package app.tasks;

import app.backend.TransportContext;
import app.sync.SynchronizationGuard;

public final class CountEventsAction implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;

    public CountEventsAction(Uploader uploader, TransportContext transportContext) {
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        return uploader.eventStore.hasPendingEventsFor(transportContext);
    }
}
