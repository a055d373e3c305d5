package actions;

import app.callbacks4.Refreshable;

import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;

/**
 * Runs after a plan was changed on the server: loads the plan list again from the first page.
 */
public final class PlanAction implements Refreshable {
    public final StorePlanFrg target;
    public final int action;

    public PlanAction(StorePlanFrg target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void refresh() {
        target.fetchPlans(true, true);
    }
}
