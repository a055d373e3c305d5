/*
 * Relays the context-available event to the pay activity's inject without using the context; the
 * activity's flag stops a second injection.
 */
package app.base;

import android.content.Context;

public class TransactionPayContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final TransactionPayActivityBase activity;

    public TransactionPayContextListener(TransactionPayActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }

}
