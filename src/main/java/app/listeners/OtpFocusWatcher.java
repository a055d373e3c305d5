/*
 * Watches one digit box on the old OTP screen and moves focus after each edit. Typing a character
 * sends focus forward to digitBox3, and clearing the box sends it back to digitBox1. After either
 * move it asks the fragment whether all digits are filled and sets the continue button from that
 * answer.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.OtpVerifyOldFrg;

public class OtpFocusWatcher implements TextWatcher {
    private final OtpVerifyOldFrg fragment;

    public OtpFocusWatcher(OtpVerifyOldFrg fragment) {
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
            fragment.digitBox3.requestFocus();
            OtpVerifyOldFrg.updateContinueButton(fragment, fragment.continueButton, OtpVerifyOldFrg.allDigitsFilled(fragment));

        } else if (s.length() < 1) {
            // Reached only for an empty box, since a text length below 1 can only be 0.
            fragment.digitBox1.requestFocus();
            OtpVerifyOldFrg.updateContinueButton(fragment, fragment.continueButton, OtpVerifyOldFrg.allDigitsFilled(fragment));

        }
    }
}
