/*
 * Lets a generated component inject dependencies into a ReceiptDebtHighwayFrg.
 */
package app.highway;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.ReceiptDebtHighwayFrg;

public interface ReceiptDebtInjector {
    void injectReceiptDebt(ReceiptDebtHighwayFrg receiptDebtHighwayFrg);
}
