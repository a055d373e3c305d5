package app.referrer

import app.log.Logging
import app.notify.ReferrerNotifier
import ir.metrix.referrer.ReferrerData

/**
 * Subclasses implement fetch and end by calling onCaptured or onUnavailable.
 */
abstract class ReferrerCapture(val storage: ReferrerStorage, val notifier: ReferrerNotifier) {
    abstract val store: Store
    abstract fun fetch()

    fun onCaptured(result: ReferrerData) {
        Logging.logger.info("Referrer", "Referrer data of ${store.name} captured successfully", "referrer" to result.e, "ibt" to result.c)
        // Saved before notifying so listeners can read the stored result.
        storage.save(store, result)
        notifier.notifyResult(store)
    }

    fun onUnavailable() {
        Logging.logger.debug("Referrer", "Referrer API not available on the ${store.name} device Store app.")
        // Unavailability is stored as retrieved, so fetchIfNeeded stops fetching.
        storage.save(store, ReferrerData(false, store.name))
        notifier.notifyResult(store)
    }
    /**
     * If referrer data of [store] has already been retrieved,
     * notify listeners right away.
     * Otherwise, call [fetch] to retrieve the data and then notify listeners.
     */
    fun fetchIfNeeded() {
        if (storage.isRetrieved(store)) {
            notifier.notifyResult(store)
        } else {
            fetch()
        }
    }
}
