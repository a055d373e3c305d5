/*
 * Calls inject() on the web services base activity once its context is available; that method's
 * flag keeps injection to one run.
 */
package app.base;

import android.content.Context;

public class WebServicesInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final WebServicesBaseActivity activity;

    public WebServicesInjectListener(WebServicesBaseActivity instance) {
        activity = instance;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
