package campaign;

import app.callbacks4.Refreshable;

import ir.normevia.idpay.view.ui.fragment.business.campaign.CreateCampaignFrg;

/**
 * Refresh action of the create-campaign form: kind 0 reloads its gateway list.
 */
public final class GatewayAction implements Refreshable {
    public final CreateCampaignFrg fragment;
    public final int kind;

    public GatewayAction(CreateCampaignFrg fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void refresh() {
        fragment.loadGateways();
    }
}
