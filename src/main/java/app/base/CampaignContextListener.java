/*
 * Bridges the context-available event to the campaign activity's inject; the supplied context is
 * not used, and the activity's flag guards repeats.
 */
package app.base;

import android.content.Context;

public class CampaignContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final CampaignActivityBase activity;

    public CampaignContextListener(CampaignActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }

}
