/*
 * Calls inject() on the home base activity once its context is available; that method's flag keeps
 * injection to one run.
 */
package app.base;

import android.content.Context;

public class HomeInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HomeBaseActivity activity;

    public HomeInjectListener(HomeBaseActivity instance) {
        activity = instance;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
