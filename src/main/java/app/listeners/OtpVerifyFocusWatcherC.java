/*
 * Text watcher for one OTP digit box. Typing does not move focus and only refreshes the resend
 * button from isOtpComplete. Clearing the box moves focus back to digit3.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.OtpVerifyFrg;

public class OtpVerifyFocusWatcherC implements TextWatcher {
    public final OtpVerifyFrg fragment;

    public OtpVerifyFocusWatcherC(OtpVerifyFrg fragment) {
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
        // There is no forward focus move here. Entering text only recomputes the button state.
        if (s.length() > 0) {
            // The button state is derived from whether every digit has been filled.
            OtpVerifyFrg.setButtonState(fragment, fragment.resendButton, OtpVerifyFrg.isOtpComplete(fragment));
        } else if (s.length() < 1) {
            // An emptied box sends focus back to digit3.
            fragment.digit3.requestFocus();
            OtpVerifyFrg.setButtonState(fragment, fragment.resendButton, OtpVerifyFrg.isOtpComplete(fragment));
        }
    }
}
