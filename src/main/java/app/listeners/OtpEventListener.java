/*
 * Contract for handing an OtpFragment instance to an implementer.
 */
package app.listeners;

import ir.normevia.idpay.view.ui.fragment.OtpFragment;

public interface OtpEventListener {
    void injectOtpFragment(OtpFragment otpFragment);
}
