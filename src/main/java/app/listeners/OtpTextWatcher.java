/*
 * Drives the first digit box of the old OTP screen. When the box gains text, focus jumps to
 * digitBox2, and after every edit the continue button is refreshed from whether all digits are
 * filled.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.OtpVerifyOldFrg;

public class OtpTextWatcher implements TextWatcher {
    private final OtpVerifyOldFrg fragment;

    public OtpTextWatcher(OtpVerifyOldFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            fragment.digitBox2.requestFocus();
            OtpVerifyOldFrg.updateContinueButton(fragment, fragment.continueButton, OtpVerifyOldFrg.allDigitsFilled(fragment));

        } else if (s.length() < 1) {
            // On an empty box focus stays where it is, unlike OtpFocusWatcher, which steps back to
            // digitBox1; only the button state is refreshed.
            OtpVerifyOldFrg.updateContinueButton(fragment, fragment.continueButton, OtpVerifyOldFrg.allDigitsFilled(fragment));
        }
    }
}
