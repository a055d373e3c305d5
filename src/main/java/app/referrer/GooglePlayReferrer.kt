/*
 * Captures install referrer data from Google Play through the install referrer client. fetch
 * connects, and the setup callback hands work to a background task that saves the details through
 * onCaptured, retries, or reports unavailability; each path then ends the connection. Failures go
 * through scheduleRetry, which allows two delayed retries before giving up, and a lost service
 * connection also leads there.
 */
package app.referrer

import android.content.Context
import android.os.RemoteException
import app.log.Logging
import app.notify.ReferrerNotifier
import app.support.ParcelUtils
import app.time.Time
import app.util.DateBindingUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import ir.metrix.referrer.ReferrerData
import java.util.concurrent.TimeUnit

class GooglePlayReferrer(val referrerStorage: ReferrerStorage, notifier: ReferrerNotifier, context: Context) :
        ReferrerCapture(referrerStorage, notifier) {
    override val store: Store = Store.GOOGLE_PLAY

    private val newClient: () -> InstallReferrerClient = {
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        InstallReferrerClient.newBuilder(context).build()
    }

    var client: Lazy<InstallReferrerClient> = lazy(newClient)

    override fun fetch() {
        Logging.logger.debug("Referrer", "Performing $store referrer data request")
        // Each fetch after the first builds a new client, because the previous one has had its
        // connection ended.
        if (client.isInitialized()) {
            client = lazy(newClient)
        }
        try {
            client.value.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Codes follow the install referrer library: 0 OK, 1 service unavailable, 2
                    // feature not supported; any other code only ends the connection.
                    ParcelUtils.executeTask {
                        when (responseCode) {
                            0 -> {
                                var response: ReferrerDetails? = null
                                try {
                                    response = client.value.installReferrer
                                } catch (r: RemoteException) {
                                    // After a remote failure response stays null, so nothing is
                                    // captured and only the retry runs.
                                    scheduleRetry()
                                }
                                if (response != null) {
                                    // Both store timestamps arrive in whole seconds.
                                    val rawTimeUnit = TimeUnit.SECONDS
                                    onCaptured(
                                            ReferrerData(
                                                    true,
                                                    Store.GOOGLE_PLAY.name,
                                                    Time(response.installBeginTimestampSeconds, rawTimeUnit),
                                                    Time(response.referrerClickTimestampSeconds, rawTimeUnit),
                                                    response.installReferrer
                                            )
                                    )
                                }
                            }
                            1 -> scheduleRetry()
                            2 -> onUnavailable()
                        }
                        client.value.endConnection()
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    // A dropped service connection is handled like a failed attempt.
                    ParcelUtils.executeTask(GooglePlayRetry(this@GooglePlayReferrer))
                }
            })
        } catch (e: Exception) {
            Logging.logger.error("Referrer", "Error establishing connection with $store referrer client.")
            scheduleRetry()
        }
    }

    fun scheduleRetry() {
        // Once Google Play data is stored, later failures are ignored.
        if (!referrerStorage.isRetrieved(Store.GOOGLE_PLAY)) {
            Logging.logger.warn("Referrer", "Capturing referrer data of ${Store.GOOGLE_PLAY.name} failed. Scheduling a retry.")
            // retryCount rises inside the delayed task, so failures at counts 0 and 1 schedule
            // retries and the third failure reports unavailable.
            if (retryCount < 2) {
                ParcelUtils.scheduleTask(retryDelay) {
                    retryCount++
                    fetch()
                }
            } else {
                onUnavailable()
            }
        }
    }

    var retryCount = 0

    private companion object {
        val retryDelay = DateBindingUtils.toTime(3L)
    }
}
