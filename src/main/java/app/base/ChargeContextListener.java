/*
 * Sends the context-available event to the charge activity's inject, ignoring the context; that
 * activity's flag keeps injection to once.
 */
package app.base;

import android.content.Context;

public class ChargeContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final ChargeActivityBase activity;

    public ChargeContextListener(ChargeActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }

}
