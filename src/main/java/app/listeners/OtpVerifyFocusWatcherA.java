/*
 * Text watcher for one OTP digit box. Non-empty input moves focus to digit3, and clearing the box
 * moves it back to digit1. Either way, the resend button state is recomputed from isOtpComplete.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.OtpVerifyFrg;

public class OtpVerifyFocusWatcherA implements TextWatcher {
    public final OtpVerifyFrg fragment;

    public OtpVerifyFocusWatcherA(OtpVerifyFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Any length above zero, for example a pasted "12", counts as filled and advances focus.
        if (s.length() > 0) {
            fragment.digit3.requestFocus();
            // The button state follows whether the whole code is complete after each edit.
            OtpVerifyFrg.setButtonState(fragment, fragment.resendButton, OtpVerifyFrg.isOtpComplete(fragment));
        } else if (s.length() < 1) {
            fragment.digit1.requestFocus();
            OtpVerifyFrg.setButtonState(fragment, fragment.resendButton, OtpVerifyFrg.isOtpComplete(fragment));
        }
    }
}
