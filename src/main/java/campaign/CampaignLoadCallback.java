/*
 * Declares a single-method callback that is handed the IndexCampaign fragment.
 */
package campaign;

import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;

public interface CampaignLoadCallback {
    void onCampaignLoaded(IndexCampaign f);
}
