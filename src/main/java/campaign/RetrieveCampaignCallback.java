/*
 * Declares a single-method callback that is handed the RetrieveCampaignFrg fragment.
 */
package campaign;

import ir.normevia.idpay.view.ui.fragment.business.campaign.RetrieveCampaignFrg;

public interface RetrieveCampaignCallback {
    void onCampaignRetrieved(RetrieveCampaignFrg f);
}
