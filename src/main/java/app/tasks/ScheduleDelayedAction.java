/*
 * Critical section that only moves the transport context's next call time to the clock's current
 * time plus delay, without touching any events; e.g. time 2000 and delay 300 record 2300. It
 * returns null.
 */
package app.tasks;

import app.backend.TransportContext;
import app.sync.SynchronizationGuard;

public final class ScheduleDelayedAction implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final long delay;

    public ScheduleDelayedAction(Uploader uploader, TransportContext transportContext, long delay) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        long delay = this.delay;
        uploader.eventStore.recordNextCallTime(transportContext, uploader.clock.getTime() + delay);
        return null;
    }
}
