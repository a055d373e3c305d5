/*
 * Declares one callback method that is handed a CreateStorePlanFrg instance.
 */
package app.hilt.fragment;

import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;

public interface StorePlanCreateListener {
   void onStorePlanCreate(CreateStorePlanFrg plan);
}
