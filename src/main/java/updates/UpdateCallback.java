package updates;

import app.callbacks4.Refreshable;

import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;

/**
 * Runs when the server reports changed plans and nothing was cached: loads the first page, with
 * the progress group shown.
 */
public final class UpdateCallback implements Refreshable {
    public final StorePlanFrg target;
    public final int action;

    public UpdateCallback(StorePlanFrg target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void refresh() {
        target.fetchPlans(false, true);
    }
}
