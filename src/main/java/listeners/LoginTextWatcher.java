package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.LoginFragment;

/**
 * Watches the login screen's phone field: any edit clears the error the continue click set on it.
 */
public class LoginTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public LoginTextWatcher(LoginFragment fragment) {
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
        fragment.phoneLayout.setError(null);
    }
}
