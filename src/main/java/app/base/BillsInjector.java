/*
 * Contract for injecting dependencies into a BillsActivity instance.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.BillsActivity;

public interface BillsInjector {
    void injectBills(BillsActivity activity);
}
