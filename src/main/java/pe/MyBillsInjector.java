package pe;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.MenuMyBillsFrg;

/**
 * Implemented by the fragment component; injects the fields of MenuMyBillsFrg.
 */
public interface MyBillsInjector {
    void inject(MenuMyBillsFrg fragment);
}
