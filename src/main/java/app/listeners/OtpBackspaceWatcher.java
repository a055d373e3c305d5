/*
 * Text watcher that moves focus forward to digit3 when a digit is typed and back to digit1 when
 * the field is emptied, then refreshes the resend button from isOtpComplete.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.OtpFragment;

public class OtpBackspaceWatcher implements TextWatcher {

    public final OtpFragment fragment;


    public OtpBackspaceWatcher(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            fragment.digit3.requestFocus();
            // The button state is recomputed on every change, so it also switches off again when a
            // digit is deleted.
            fragment.setButtonState(fragment.resendButton, OtpFragment.isOtpComplete(fragment));
        } else if (s.length() < 1) {
            fragment.digit1.requestFocus();
            fragment.setButtonState(fragment.resendButton, OtpFragment.isOtpComplete(fragment));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}
