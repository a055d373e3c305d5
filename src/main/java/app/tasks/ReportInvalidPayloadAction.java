/*
 * Critical section that goes through a map from a string key to an Integer count. For each entry
 * it records that many events as dropped with the invalid-payload reason under that key in the
 * uploader's metrics store. An empty map records nothing, and the section returns null.
 */
package app.tasks;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.metrics.LogEventDropped;
import app.sync.SynchronizationGuard;

public final class ReportInvalidPayloadAction implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Map invalidPayloads;

    public ReportInvalidPayloadAction(Uploader uploader, Map invalidPayloads) {
        this.uploader = uploader;
        this.invalidPayloads = invalidPayloads;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        Map map = this.invalidPayloads;
        Objects.requireNonNull(uploader);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
