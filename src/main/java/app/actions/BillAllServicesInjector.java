/*
 * Component method that InjectableFragment casts its component to, injecting a BillAllServicesFrg.
 */
package app.actions;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesFrg;

public interface BillAllServicesInjector {
    void injectBillAllServicesFrg(BillAllServicesFrg billAllServicesFrg);
}
