/*
 * Component method contract for injecting dependencies into a BillAllServicesQrFrg instance.
 */
package app.actions;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesQrFrg;

public interface BillAllServicesQrInjector {
    void injectBillAllServicesQrFrg(BillAllServicesQrFrg billAllServicesQrFrg);
}
