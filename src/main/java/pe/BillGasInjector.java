/*
 * Contract that the generated component is cast to when injecting BillGasFrg.
 */
package pe;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasFrg;

public interface BillGasInjector {
    void inject(BillGasFrg fragment);
}
