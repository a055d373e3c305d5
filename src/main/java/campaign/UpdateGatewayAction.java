package campaign;

import app.callbacks4.Refreshable;

import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;

/**
 * Refresh action of the campaign update form: reloads its gateway list.
 */
public final class UpdateGatewayAction implements Refreshable {
    public final UpdateCampaignFrg fragment;

    public UpdateGatewayAction(UpdateCampaignFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        fragment.loadGateways();
    }
}
