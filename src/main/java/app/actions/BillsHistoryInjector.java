/*
 * Component method contract for injecting dependencies into a BillsHistoryFrg instance.
 */
package app.actions;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsHistoryFrg;

public interface BillsHistoryInjector {
    void injectBillsHistoryFrg(BillsHistoryFrg billsHistoryFrg);
}
