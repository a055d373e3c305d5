package app.referrer

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import app.log.Logging
import app.notify.ReferrerNotifier
import app.support.ParcelUtils
import app.time.Time
import app.util.DateBindingUtils
import ir.metrix.referrer.ReferrerData
import java.util.concurrent.TimeUnit

class GooglePlayReferrer(val referrerStorage: ReferrerStorage, notifier: ReferrerNotifier, context: Context) :
        ReferrerCapture(referrerStorage, notifier) {
    override val store: Store = Store.GOOGLE_PLAY

    val client: Lazy<d3.a_2> = lazy {
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        d3.b_2(context)
    }

    override fun fetch() {
        Logging.logger.debug("Referrer", "Performing $store referrer data request")
        try {
            client.value.c(object : d3.c_2 {
                override fun a(responseCode: Int) {
                    ParcelUtils.runAsync {
                        // 0 reads the referrer, 1 retries, 2 marks unavailable; other codes only
                        // end the connection.
                        when (responseCode) {
                            0 -> {
                                var response: d3.d_2? = null
                                try {
                                    response = client.value.b()
                                } catch (r: RemoteException) {
                                    // response stays null here, so onCaptured is skipped.
                                    scheduleRetry()
                                }
                                if (response != null) {
                                    // Both timestamps in the bundle are in seconds.
                                    val rawTimeUnit = TimeUnit.SECONDS
                                    onCaptured(
                                            ReferrerData(
                                                    true,
                                                    Store.GOOGLE_PLAY.name,
                                                    Time((response.a as Bundle).getLong("install_begin_timestamp_seconds"), rawTimeUnit),
                                                    Time((response.a as Bundle).getLong("referrer_click_timestamp_seconds"), rawTimeUnit),
                                                    (response.a as Bundle).getString("install_referrer")
                                            )
                                    )
                                }
                            }
                            1 -> scheduleRetry()
                            2 -> onUnavailable()
                        }
                        // The connection is ended after every response code, success or not.
                        client.value.a()
                    }
                }
            })
        } catch (e: Exception) {
            Logging.logger.error("Referrer", "Error establishing connection with $store referrer client.")
            // A failure to start the connection is retried like response code 1.
            scheduleRetry()
        }
    }

    fun scheduleRetry() {
        // Once any result is saved, no retry or unavailability is recorded.
        if (!referrerStorage.isRetrieved(Store.GOOGLE_PLAY)) {
            Logging.logger.warn("Referrer", "Capturing referrer data of ${Store.GOOGLE_PLAY.name} failed. Scheduling a retry.")
            // At most two delayed retries; a failure after the second saves unavailability.
            if (retryCount < 2) {
                ParcelUtils.runDelayed(retryDelay) {
                    // The counter rises only when the delayed retry actually runs.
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
