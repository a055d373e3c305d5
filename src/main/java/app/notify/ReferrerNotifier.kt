package app.notify

import app.referrer.Store

/**
 * Told each time the referrer result of a store is stored, whether captured or unavailable.
 */
fun interface ReferrerNotifier {
    fun notifyResult(store: Store)
}
