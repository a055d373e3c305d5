/*
 * On refresh, deletes the held plan by its id through the fragment's view model. It shows the
 * animated view's content and sends the response to GatewayResponseObserver with code 2.
 */
package app.hilt.fragment;

import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;
import ir.normevia.idpay.view.ui.fragment.business.gateway.GatewayResponseObserver;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;

import app.callbacks4.Refreshable;

public final class StorePlanPayListener implements Refreshable {
    public final StorePlanFrg fragment;
    public final RecordStorePlanModel plan;

    public StorePlanPayListener(StorePlanFrg storePlanFrg, RecordStorePlanModel recordStorePlanModel) {
        this.fragment = storePlanFrg;
        this.plan = recordStorePlanModel;
    }

    @Override
    public final void refresh() {
        StorePlanFrg storePlanFrg = this.fragment;
        RecordStorePlanModel recordStorePlanModel = this.plan;
        storePlanFrg.animatedView.showContent(true);
        String id = recordStorePlanModel.getId();
        // The plan id is appended to the shop-plan path. The activity is the lifecycle owner, so
        // observation follows the activity rather than the fragment view.
        storePlanFrg.viewModel.deletePlan("api/app/v1/shop-plan/" + id, storePlanFrg.authHeader)
                .observe(storePlanFrg.requireActivity(), new GatewayResponseObserver(storePlanFrg, 2));
    }
}
