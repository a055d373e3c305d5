package listeners;

import ir.normevia.idpay.view.ui.fragment.LoginFragment;

/**
 * Value source of the login screen, read by LoginProviderTask on the background executor: the phone
 * number entered so far.
 */
public class LoginProvider {
    public final LoginFragment fragment;

    public LoginProvider(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public Object load() {
        return fragment.phone;
    }
}
