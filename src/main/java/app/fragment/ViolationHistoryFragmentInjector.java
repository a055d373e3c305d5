/*
 * Declares the single method through which a component injects a ViolationHistoryFrg.
 */
package app.fragment;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;

public interface ViolationHistoryFragmentInjector {
    void injectViolationHistoryFrg(ViolationHistoryFrg fragment);
}
