package navigation;

import app.callbacks4.Refreshable;

import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;

/**
 * Runs when the server reports plans changed since the cached timestamp: loads the first page
 * again.
 */
public final class NavigationItemListener implements Refreshable {
    public final StorePlanFrg target;

    public NavigationItemListener(StorePlanFrg target) {
        this.target = target;
    }

    @Override
    public final void refresh() {
        target.fetchPlans(true, true);
    }
}
