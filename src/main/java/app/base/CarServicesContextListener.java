/*
 * Passes the context-available event on to the car services activity's inject, discarding the
 * context; that activity's flag keeps injection to once.
 */
package app.base;

import android.content.Context;

public class CarServicesContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final CarServicesActivityBase activity;

    public CarServicesContextListener(CarServicesActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }

}
