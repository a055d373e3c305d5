/*
 * Posts ParcelManager.process for its manager onto the processor's worker.
 */
package metrix.parcel

class ProcessorStartAction(private val manager: ParcelManager) : () -> Unit {
    override fun invoke() {
        manager.processor.worker.post { ParcelManager.process(manager) }
    }
}
