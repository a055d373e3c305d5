/*
 * Calls inject() on the gateway base activity once its context is available; that method's flag
 * keeps injection to a single run.
 */
package app.base;

import android.content.Context;

public class GatewayInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final GatewayBaseActivity activity;

    public GatewayInjectListener(GatewayBaseActivity instance) {
        activity = instance;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
