/*
 * Captures install referrer data from the Cafe Bazaar store app through a lazily built client.
 * fetch first reads the store app's version: an installed app below the threshold is reported
 * unavailable at once, while a missing app falls through. Otherwise it sets a listener that
 * forwards unavailability to the shared capture logic, then starts connecting or, if the client is
 * ready, requests the referrer.
 */
package app.referrer

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import app.bazaar.BazaarReferrerClient
import app.bazaar.BazaarReferrerListener
import app.log.Logging
import app.notify.ReferrerNotifier

class CafeBazaarReferrer(storage: ReferrerStorage, notifier: ReferrerNotifier, context: Context) : ReferrerCapture(storage, notifier) {

    override val store: Store = Store.CAFEBAZAAR
    val client: Lazy<BazaarReferrerClient> = lazy { BazaarReferrerClient(context) }

    override fun fetch() {
        Logging.logger.debug("Referrer", "Performing $store referrer data request")
        val c = client.value
        var packageInfo: PackageInfo? = null

        try {
            packageInfo = c.context.packageManager.getPackageInfo("com.farsitel.bazaar", 0)
        } catch (e: Exception) {
            // No exceptions are rethrown, a missing package is handled as null
        }

        // The long version field exists only from API level 28 (P), so older devices widen the int
        // field.
        if (packageInfo != null &&
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode
                else packageInfo.versionCode.toLong()) < 1700300L) {
            onUnavailable()
            return
        }

        c.listener = object : BazaarReferrerListener {
            override fun onUnavailable() = this@CafeBazaarReferrer.onUnavailable()
        }
        if (!c.isReady()) {
            // Skip starting a second connection while one is already in progress.
            if (c.state != BazaarReferrerClient.ConnectionState.CONNECTING) {
                c.startConnection()
            }
        } else {
            c.requestReferrer()
        }
    }
}
