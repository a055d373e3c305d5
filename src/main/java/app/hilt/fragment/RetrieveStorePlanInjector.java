/*
 * Injection entry point that Hilt's fragment component implements for RetrieveStorePlanFrg.
 */
package app.hilt.fragment;

import ir.normevia.idpay.view.ui.fragment.business.store.plan.RetrieveStorePlanFrg;

public interface RetrieveStorePlanInjector {
  void inject(RetrieveStorePlanFrg retrieveStorePlanFrg);
}
