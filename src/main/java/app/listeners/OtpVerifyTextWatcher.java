/*
 * Watches an OTP digit field whose input advances focus to digit2. After each edit it recomputes
 * whether the resend button is enabled from isOtpComplete. When the field is not empty, it also
 * moves focus first.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.OtpVerifyFrg;

public class OtpVerifyTextWatcher implements TextWatcher {
    public final OtpVerifyFrg fragment;

    public OtpVerifyTextWatcher(OtpVerifyFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any character, including a replaced digit, sends focus to digit2 before the button state
        // is refreshed.
        if (editable.length() > 0) {
            fragment.digit2.requestFocus();
            OtpVerifyFrg.setButtonState(fragment, fragment.resendButton, OtpVerifyFrg.isOtpComplete(fragment));
        } else if (editable.length() < 1) {
            OtpVerifyFrg.setButtonState(fragment, fragment.resendButton, OtpVerifyFrg.isOtpComplete(fragment));
        }
    }
}
