/*
 * Success callback for one parcel send. It logs how many events of each type were sent and records
 * the response timestamp in the metrics store. For each event it marks the id as sent, drops it
 * from pending, publishes a removal and lowers its type's count, then resets the retry count to
 * zero.
 */
package metrix.parcel

import ir.metrix.network.ResponseModel
import app.log.Logging as Logs

class ParcelSentHandler(
    private val manager: ParcelManager,
    private val parcel: ParcelWithMetaData
) : (ResponseModel) -> Unit {
    override fun invoke(response: ResponseModel) {
        Logs.logger.debug("Event", "Parcel successfully sent with "
                               + parcel.events.size
                               + " events. Types: "
                               + parcel.events.groupBy { it.type }
            .map {
                Pair(
                    it.key,
                    it.value.size
                )
            }
            .toMap())
        manager.metricsStore.update(response.timestamp)
        val parcelStore = manager.parcelStore
        // Drop the sent events from the store and lower the pending count of their types
        for ((storedEventId, storedEventType) in parcel.events.map { Pair(it.id, it.type) }) {
            parcelStore.sentEventIds.add(storedEventId)
            parcelStore.pendingEvents.remove(storedEventId)
            parcelStore.operations.publish(StoreOperation.Removal(storedEventId))
            val countsByType = parcelStore.eventCounts
            // A type missing from the map defaults to 1, so it ends at 0 rather than -1. For
            // example, a count of 3 becomes 2, and an absent type becomes 0.
            countsByType[storedEventType] = (countsByType[storedEventType] ?: 1) - 1
        }
        manager.updateRetryCount(0)
    }
}
