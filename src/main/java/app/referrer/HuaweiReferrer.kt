/*
 * Captures install referrer data from the Huawei app market through its content provider. fetch
 * first checks that the provider resolves, then queries it with this app's package name and builds
 * the result from the first row. A missing provider, an empty result or any exception reports
 * unavailability, and the cursor is closed on every path.
 */
package app.referrer

import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.log.Logging
import app.notify.ReferrerNotifier
import app.time.Time
import ir.metrix.referrer.ReferrerData
import java.util.concurrent.TimeUnit

class HuaweiReferrer(storage: ReferrerStorage, notifier: ReferrerNotifier, val context: Context) :
        ReferrerCapture(storage, notifier) {
    override val store: Store = Store.HUAWEI

    override fun fetch() {
        Logging.logger.debug("Referrer", "Performing $store referrer data request")
        val providerExists: Boolean = try {
            context.packageManager.resolveContentProvider("com.huawei.appmarket.commondata", 0) != null
        } catch (e: Exception) {
            false
        }
        if (!providerExists) {
            onUnavailable()
            return
        }
        val uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5")
        val contentResolver = context.contentResolver
        var cursor: Cursor? = null
        try {
            // The package name goes in as the selection arguments, with no selection text.
            cursor = contentResolver.query(uri, null, null, arrayOf(context.applicationContext.packageName), null)
            if (cursor != null && cursor.moveToFirst()) {
                // Columns are read by position: 0 gives the referrer text, 2 the install begin
                // time and 1 the click time, both parsed from numeric strings as seconds.
                onCaptured(
                        ReferrerData(
                                true,
                                store.name,
                                Time(cursor.getString(2).toLong(), TimeUnit.SECONDS),
                                Time(cursor.getString(1).toLong(), TimeUnit.SECONDS),
                                cursor.getString(0)
                        )
                )
            } else {
                onUnavailable()
            }
        } catch (e: Exception) {
            onUnavailable()
        } finally {
            cursor?.close()
        }
    }
}
