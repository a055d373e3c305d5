package app.charge;

import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ConfirmChargePackFrg;

/**
 * Hilt entry point the confirmation base fragment uses to inject itself.
 */
public interface ConfirmChargePackEntryPoint {
    void inject(ConfirmChargePackFrg fragment);
}
