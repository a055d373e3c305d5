/*
 * Callback that receives the StorePlanFrg where a plan was selected.
 */
package app.hilt.fragment;

import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;

public interface StorePlanCallback {
    void onPlanSelected(StorePlanFrg fragment);
}
