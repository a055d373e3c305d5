package campaign;

import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;

/**
 * Component type that injects dependencies into an UpdateCampaignFrg.
 */
public interface UpdateCampaignInjector {
    void injectUpdateCampaignFrg(UpdateCampaignFrg frg);
}
