/*
 * Contract that the generated component is cast to when injecting BillGasConfirmFrg.
 */
package pe;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasConfirmFrg;

public interface BillGasConfirmInjector {
    void inject(BillGasConfirmFrg fragment);
}
