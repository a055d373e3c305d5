package app.actions;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMainV2Frg;

/**
 * Members-injection hook for BillMainV2Frg; an implementing component fills its dependencies.
 */
public interface BillMainV2Injector {
    void injectBillMainV2Frg(BillMainV2Frg billMainV2Frg);
}
