package app.listeners2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.callbacks4.Refreshable;

import ir.normevia.idpay.services.model.ModelCodeBase;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;

/**
 * Result of the "gateways updated since" check on the store forms: code 200 with data true runs
 * the refresh; any other code stops the toolbar loading.
 */
public final class GatewayUpdateObserver implements Observer {
    public final Fragment fragment;
    public final Refreshable refreshable;

    public GatewayUpdateObserver(Fragment fragment, Refreshable refreshable) {
        this.fragment = fragment;
        this.refreshable = refreshable;
    }

    @Override
    public final void onChanged(Object object) {
        ModelCodeBase result = (ModelCodeBase) object;
        if (result.getCode() == 200) {
            // With false, the loading state is left unchanged.
            if ((Boolean) result.getData()) {
                refreshable.refresh();
            }
        } else {
            CVToolbar toolbar = fragment instanceof CreateStorePlanFrg ? ((CreateStorePlanFrg) fragment).toolbar
                    : fragment instanceof StoreFileCreateFragment ? ((StoreFileCreateFragment) fragment).toolbar
                    : ((StoreFileUpdateFragment) fragment).storeToolbar;
            toolbar.setLoading(false);
        }
    }
}
