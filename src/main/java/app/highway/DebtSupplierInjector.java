/*
 * Lets a generated component inject dependencies into a DebtSupplierFrg.
 */
package app.highway;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtSupplierFrg;

public interface DebtSupplierInjector {
    void injectDebtSupplier(DebtSupplierFrg debtSupplierFrg);
}
