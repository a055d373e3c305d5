/*
 * Critical section that marks a batch of events as sent in the uploader's event store. It then
 * sets the context's next call time to the clock's current time plus delay, e.g. time 1000 and
 * delay 500 give 1500, and returns null.
 */
package app.tasks;

import app.backend.TransportContext;
import app.sync.SynchronizationGuard;

public final class ScheduleBatchAction implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext transportContext;
    public final long delay;

    public ScheduleBatchAction(Uploader uploader, Iterable events, TransportContext transportContext, long delay) {
        this.uploader = uploader;
        this.events = events;
        this.transportContext = transportContext;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        Iterable events = this.events;
        TransportContext transportContext = this.transportContext;
        long delay = this.delay;
        uploader.eventStore.recordSuccess(events);
        uploader.eventStore.recordNextCallTime(transportContext, uploader.clock.getTime() + delay);
        return null;
    }
}
