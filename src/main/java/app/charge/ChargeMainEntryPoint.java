package app.charge;

import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;

/**
 * Hilt entry point that BaseChargeMainFrg casts its component to for injection.
 */
public interface ChargeMainEntryPoint {
     void inject(ChargeMainFrg fragment);
}
