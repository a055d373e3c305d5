package campaign;

import androidx.lifecycle.Observer;

import app.callbacks4.Refreshable;

import ir.normevia.idpay.services.model.ModelCodeBase;
import ir.normevia.idpay.view.ui.fragment.business.campaign.CreateCampaignFrg;

/**
 * Result of the "gateways updated since" check on the create-campaign form: code 200 with data
 * true runs the refresh; any other code stops the toolbar loading.
 */
public final class GatewayObserver implements Observer {
    public final CreateCampaignFrg fragment;
    public final Refreshable refreshable;
    public final int kind;

    public GatewayObserver(CreateCampaignFrg fragment, Refreshable refreshable, int kind) {
        this.fragment = fragment;
        this.refreshable = refreshable;
        this.kind = kind;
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
