/*
 * Text watcher for one OTP digit box. Entering text moves focus forward to digit4, and emptying
 * the box moves it back to digit2. Both paths refresh the resend button from isOtpComplete.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.OtpVerifyFrg;

public class OtpVerifyFocusWatcherB implements TextWatcher {
    public final OtpVerifyFrg fragment;

    public OtpVerifyFocusWatcherB(OtpVerifyFrg fragment) {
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
        // Any non-empty content, even several characters, counts as entered and advances focus.
        if (s.length() > 0) {
            fragment.digit4.requestFocus();
            // Re-evaluated after every edit, so deleting a digit can change the button state back.
            OtpVerifyFrg.setButtonState(fragment, fragment.resendButton, OtpVerifyFrg.isOtpComplete(fragment));
        } else if (s.length() < 1) {
            fragment.digit2.requestFocus();
            OtpVerifyFrg.setButtonState(fragment, fragment.resendButton, OtpVerifyFrg.isOtpComplete(fragment));
        }
    }
}
