package internet;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;

/**
 * Phone field of InternetMainFrg: keeps the typed number in phone, clears the field error and, once four
 * digits are in, picks the operator from the prefix.
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final InternetMainFrg fragment;

    public PhoneTextWatcher(InternetMainFrg fragment) {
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
        fragment.phone = s.toString();
        fragment.phoneInput.setErrorEnabled(false);
        if (s.length() >= 4) {
            fragment.selectOperator(fragment.phone);
        }
    }
}
