/*
 * Component method contract for injecting dependencies into a BillConfirmNoMainFrg instance.
 */
package app.actions;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmNoMainFrg;

public interface BillConfirmNoMainInjector {
    void injectBillConfirmNoMainFrg(BillConfirmNoMainFrg billConfirmNoMainFrg);
}
