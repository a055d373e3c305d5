/*
 * Relays the context-available event to the settlement activity's inject, ignoring the context
 * passed in; the activity's flag prevents a second injection.
 */
package app.base;

import android.content.Context;

public class TransactionSettlementContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final TransactionSettlementActivityBase activity;

    public TransactionSettlementContextListener(TransactionSettlementActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }

}
