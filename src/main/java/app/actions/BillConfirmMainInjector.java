/*
 * Component method contract for injecting dependencies into a BillConfirmMainFrg instance.
 */
package app.actions;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmMainFrg;

public interface BillConfirmMainInjector {
    void injectBillConfirmMainFrg(BillConfirmMainFrg billConfirmMainFrg);
}
