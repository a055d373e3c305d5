/*
 * Injector interface through which BillMiniAllServicesFrg receives its dependencies.
 */
package app.actions;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMiniAllServicesFrg;

public interface BillMiniAllServicesInjector {
    public void injectBillMiniAllServicesFrg(BillMiniAllServicesFrg frg);
}
