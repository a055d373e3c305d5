/*
 * Injection target that the OTP verify fragment base casts its component to.
 */
package app.listeners;

import ir.normevia.idpay.view.ui.fragment.OtpVerifyFrg;

public interface OtpVerifyComponent {
    void injectOtpVerifyFrg(OtpVerifyFrg fragment);
}
