/*
 * Lets a generated component inject dependencies into a DebtQueryFrg.
 */
package app.highway;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtQueryFrg;

public interface DebtQueryInjector {
    void injectDebtQuery(DebtQueryFrg debtQueryFrg);
}
