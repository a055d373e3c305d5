/*
 * After each edit of the fourth OTP box, updates the fragment's continue button from the state of
 * all the boxes.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.OtpVerifyOldFrg;

/**
 * Watches the last OTP digit box. Clearing the box moves focus back to digitBox3.
 */
public class DigitWatcherFour implements TextWatcher {
    private final OtpVerifyOldFrg fragment;

    public DigitWatcherFour(OtpVerifyOldFrg fragment) {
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
        // There is no box after this one, so a typed digit keeps focus here.
        if (s.length() < 1) {
            fragment.digitBox3.requestFocus();
        }
        // This runs on every edit, filled or cleared. The button therefore always follows
        // allDigitsFilled, even after a deletion.
        OtpVerifyOldFrg.updateContinueButton(fragment, fragment.continueButton, OtpVerifyOldFrg.allDigitsFilled(fragment));
    }
}
