/*
 * Receives the SMS User Consent broadcast from Play services and passes its outcome to a listener.
 * On success the listener gets the consent intent, which it can launch to ask the user to share
 * the message; on timeout it gets a plain callback. Other statuses and other actions are ignored.
 */
package app.dao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SmsConsentReceiver extends BroadcastReceiver {
    /**
     * Must be set before a matching broadcast arrives, since it is called without a null check.
     */
    public ConsentListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // Expects the extras bundle and its status entry to be present; without them this line
            // throws.
            Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (smsRetrieverStatus.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get consent intent
                    Intent consentIntent = (Intent) extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    listener.onConsentIntent(consentIntent);
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // Time out occurred
                    listener.onConsentTimeout();

                    break;
            }
        }
    }

    public interface ConsentListener {

        /**
         * Listen to the broadcast of user consent
         *
         * @param intent the consent intent
         */
        void onConsentIntent(Intent intent);

        void onConsentTimeout();
    }
}
