package app.actions;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;

/**
 * Members-injection hook for BillServicesV2Frg; an implementing component fills the fragment's
 * dependencies.
 */
public interface BillServicesV2Injector {
    void injectBillServicesV2Frg(BillServicesV2Frg billServicesV2Frg);
}
