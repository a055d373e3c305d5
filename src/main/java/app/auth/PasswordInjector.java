package app.auth;

import ir.normevia.idpay.view.ui.fragment.OtpVerifyOldFrg;

/** Injects the one-time-code and password screen. */
public interface PasswordInjector {
    void injectOtpVerifyOldFrg(OtpVerifyOldFrg fragment);
}
