package app.base;

import android.content.Context;

/**
 * Calls CampaignActivityBase.inject once the activity's context is available.
 */
public class CampaignContextListener implements b.b_2 {

    public final CampaignActivityBase activity;

    public CampaignContextListener(CampaignActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        activity.inject();
    }

}
