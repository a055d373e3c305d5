/*
 * Calls inject() on the ZaldeRa base activity once its context is available; that method's flag
 * keeps injection to one run.
 */
package app.base;

import android.content.Context;

public class ZaldeRaInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ZaldeRaBaseActivity activity;

    public ZaldeRaInjectListener(ZaldeRaBaseActivity instance) {
        activity = instance;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
