/*
 * Receives the SMS consent intent and launches it from the OTP fragment for a result keyed by
 * smsRequestCode, so the reply is delivered to that fragment.
 */
package app.listeners;

import android.content.Intent;

import app.dao.SmsConsentReceiver;
import ir.normevia.idpay.view.ui.fragment.OtpFragment;

public class OtpIntentListener implements SmsConsentReceiver.ConsentListener {
    public final OtpFragment fragment;

    public OtpIntentListener(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConsentIntent(Intent smsIntent) {
        try {
            // Launch failures are printed and otherwise ignored; a consent timeout likewise does
            // nothing.
            fragment.startActivityForResult(smsIntent, fragment.smsRequestCode, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConsentTimeout() {
    }
}
