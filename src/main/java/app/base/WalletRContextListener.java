/*
 * Passes the context-available event to the WalletR activity's inject, ignoring the context; the
 * activity's flag keeps injection to once.
 */
package app.base;

import android.content.Context;

public class WalletRContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final WalletRActivityBase activity;

    public WalletRContextListener(WalletRActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }

}
