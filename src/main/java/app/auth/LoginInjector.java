package app.auth;

import ir.normevia.idpay.view.ui.fragment.LoginFragment;

/** Injects the login screen. */
public interface LoginInjector {
    void injectLoginFragment(LoginFragment fragment);
}
