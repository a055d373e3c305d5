/*
 * Declares one callback through which an implementer receives a MotorHistoryFrg.
 */
package app.motorcycle.holder;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorHistoryFrg;

public interface FragmentBinder {
    void bindFragment(MotorHistoryFrg motorFrag);
}
