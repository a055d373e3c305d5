/*
 * Reads a one-time code from the SMS Retriever broadcast and fills the four digit fields of the
 * OTP screen. On success it takes the message text, finds the first run of four digits, stores
 * each digit on the fragment held by the listener and rebinds its layout. A timeout is only
 * logged. Nothing happens unless listener is set.
 */
package app.dao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.listeners.OtpFragmentCallback;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import ir.normevia.idpay.view.ui.fragment.OtpFragment;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsRetrieverReceiver extends BroadcastReceiver {


    /**
     * Must be an OtpFragmentCallback with a non-null fragment, because the success branch casts it
     * and requires that fragment.
     */
    public SmsListener listener = null;

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("SmsBroadcastReceiver", "onReceive: ");
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {

            Bundle extras = intent.getExtras();
            Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (smsRetrieverStatus.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    if (listener != null) {
                        String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                        OtpFragment fragment = ((OtpFragmentCallback) listener).fragment;
                        int code = OtpFragment.DEFAULT_INT;
                        Objects.requireNonNull(fragment);
                        // the first four digits of the message fill the four code boxes
                        Matcher matcher = Pattern.compile("(|^)\\d{4}").matcher(message);
                        if (matcher.find()) {
                            String otp = matcher.group(0);
                            // Every match is exactly four characters, so this holds whenever find
                            // succeeds.
                            if (otp != null && otp.length() > 3) {
                                fragment.strN1 = String.valueOf(otp.charAt(0));
                                fragment.strN2 = String.valueOf(otp.charAt(1));
                                fragment.strN3 = String.valueOf(otp.charAt(2));
                                fragment.strN4 = String.valueOf(otp.charAt(3));
                                // Rebinds all bound values so the new digits show at once.
                                fragment.binding.invalidateAll();
                            }
                        }
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // otp code not found .
                    Log.d("SmsBroadcastReceiver", "onReceive: failure");
                    SmsListener failureListener = listener;
                    if (failureListener != null) {
                        Objects.requireNonNull(failureListener);
                    }
                    break;
            }

        }
    }

    /**
     * Has no methods and only types the listener field; in use the listener is cast to
     * OtpFragmentCallback.
     */
    public interface SmsListener {
    }

}
