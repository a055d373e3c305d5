package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.OtpVerifyOldFrg;

/**
 * Watches the third OTP digit box. A digit moves focus forward to digitBox4, and clearing the box
 * moves focus back to digitBox2.
 */
public class DigitWatcherThree implements TextWatcher {
    private final OtpVerifyOldFrg fragment;

    public DigitWatcherThree(OtpVerifyOldFrg fragment) {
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
            fragment.digitBox4.requestFocus();
        } else {
            fragment.digitBox2.requestFocus();
        }
        OtpVerifyOldFrg.updateContinueButton(fragment, fragment.continueButton, OtpVerifyOldFrg.allDigitsFilled(fragment));
    }
}
