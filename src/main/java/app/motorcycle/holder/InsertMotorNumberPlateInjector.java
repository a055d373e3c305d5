/*
 * Contract that the generated component is cast to when InsertMotorNumberPlateBaseFrg injects its
 * fragment.
 */
package app.motorcycle.holder;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg;

public interface InsertMotorNumberPlateInjector {
    void inject(InsertMotorNumberPlateFrg fragment);
}
