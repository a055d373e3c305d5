package campaign;

import androidx.lifecycle.Observer;

import app.callbacks4.Refreshable;

import ir.normevia.idpay.services.model.ModelCodeBase;
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;

/**
 * Result of the "gateways updated since" check on the campaign update form: code 200 with data
 * true runs the refresh; any other code stops the toolbar loading.
 */
public final class GatewayListObserver implements Observer {
    public final UpdateCampaignFrg fragment;
    public final Refreshable refreshable;

    public GatewayListObserver(UpdateCampaignFrg fragment, Refreshable refreshable) {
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
            fragment.toolbar.setLoading(false);
        }
    }
}
