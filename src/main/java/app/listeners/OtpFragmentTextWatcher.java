/*
 * Enables the OTP submit button once the field holds more than two characters, acting only after
 * each edit. Shorter input disables it and clears the field's error.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.OtpFragment;

public class OtpFragmentTextWatcher implements TextWatcher {
    public final OtpFragment fragment;

    public OtpFragmentTextWatcher(OtpFragment fragment) {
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
        // For example, "123" enables submit, while "12" disables it and removes the shown error.
        if (editable.length() > 2) {
            fragment.setButtonState(fragment.submitButton, true);
        } else {
            fragment.setButtonState(fragment.submitButton, false);
            fragment.codeLayout.setError(null);
        }
    }
}
