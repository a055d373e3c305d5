/*
 * Component method contract for injecting dependencies into a BillsMyListFrg instance.
 */
package app.actions;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;

public interface BillsMyListInjector {
    void injectBillsMyListFrg(BillsMyListFrg billsMyListFrg);
}
