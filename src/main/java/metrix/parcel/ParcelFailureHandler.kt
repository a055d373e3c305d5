/*
 * Failure callback for one parcel send: logs a warning with the parcel's event count and the
 * cause, then raises the manager's retry count by one and schedules a retry.
 */
package metrix.parcel

import app.log.Logging as Logs

class ParcelFailureHandler(
    private val manager: ParcelManager,
    private val parcel: ParcelWithMetaData
) : (kotlin.Throwable) -> Unit {
    override fun invoke(event: kotlin.Throwable) {
        Logs.logger.warn(
            "Event", "Parcel sending failed, scheduling a retry", event,
            Pair("Event Count", parcel.events.size),
            Pair("Cause", event.localizedMessage)
        )

        manager.updateRetryCount((manager.retryCount + 1))
        manager.scheduleRetry()
    }
}
