/*
 * Calls inject() on the given InternetBaseActivity as soon as the activity's context becomes
 * available, tying injection to that lifecycle callback.
 */
package app.base;

import android.content.Context;

public class ActivityInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final InternetBaseActivity activity;

    public ActivityInjectListener(InternetBaseActivity instance) {
        activity = instance;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
