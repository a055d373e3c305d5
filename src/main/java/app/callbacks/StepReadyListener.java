/*
 * Single-method callback handing a RequestMoneyStep3Fragment to its implementer.
 */
package app.callbacks;

import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;

public interface StepReadyListener {
    void onStepReady(RequestMoneyStep3Fragment f);
}
