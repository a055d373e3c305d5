/*
 * Injection hook through which a component fills in BillNumbersV2Frg's dependencies.
 */
package app.actions;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;

public interface BillNumbersInjector {
    void injectBillNumbersV2Frg(BillNumbersV2Frg fragment);

}
