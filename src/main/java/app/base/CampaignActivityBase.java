package app.base;

import ir.normevia.idpay.view.ui.activity.CampaignActivity;

/**
 * Injects the campaign activity's members at most once, triggered by the CampaignContextListener
 * the constructor registers.
 */
public abstract class CampaignActivityBase extends BaseActivity {

    public boolean injectionDone = false;

    public CampaignActivityBase() {
        this.addOnContextAvailableListener(new CampaignContextListener(this));
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so a second callback never injects twice.
        if (!injectionDone) {
            injectionDone = true;
            ((CampaignInjector) generatedComponent())
                    .injectCampaign((CampaignActivity) this);

        }
    }

}
