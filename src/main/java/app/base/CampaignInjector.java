/*
 * Contract for injecting dependencies into a CampaignActivity instance.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.CampaignActivity;

public interface CampaignInjector {
    void injectCampaign(CampaignActivity activity);
}
