/*
 * Callback that flushes its manager on any trigger event, ignoring the event.
 */
package metrix.parcel

class FlushTrigger(private val manager: ParcelManager) : (ParcelManager.TriggerEvent) -> Unit {
    override fun invoke(p1: ParcelManager.TriggerEvent) {
        ParcelManager.flush(manager)
    }
}
