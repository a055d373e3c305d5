/*
 * Text watcher that moves focus to digit2 once a digit is typed and refreshes the resend button
 * from isOtpComplete on every change.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.OtpFragment;

public class OtpFocusWatcher2 implements TextWatcher {
    public final OtpFragment fragment;

    public OtpFocusWatcher2(OtpFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            fragment.digit2.requestFocus();
            fragment.setButtonState(fragment.resendButton, OtpFragment.isOtpComplete(fragment));
        } else if (s.length() < 1) {
            // Clearing this field leaves focus where it is and only refreshes the button state.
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
