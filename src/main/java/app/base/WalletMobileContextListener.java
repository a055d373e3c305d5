/*
 * Relays the context-available event to the wallet mobile activity's inject, ignoring the context;
 * that activity's flag stops repeat injection.
 */
package app.base;

import android.content.Context;

public class WalletMobileContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final WalletMobileActivityBase activity;

    public WalletMobileContextListener(WalletMobileActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }

}
