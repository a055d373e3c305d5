/*
 * Relays the context-available event to the deposit activity's inject, ignoring the context passed
 * in; the activity's flag prevents a second injection.
 */
package app.base;

import android.content.Context;

public class TransactionDepositContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final TransactionDepositActivityBase activity;

    public TransactionDepositContextListener(TransactionDepositActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }

}
