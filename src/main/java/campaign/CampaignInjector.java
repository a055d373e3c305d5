/*
 * Injection hook that CreateCampaignFragmentBase reaches by casting its generated component.
 */
package campaign;

import ir.normevia.idpay.view.ui.fragment.business.campaign.CreateCampaignFrg;

public interface CampaignInjector {
     void inject(CreateCampaignFrg fragment);
}
