/*
 * Forwards the context-available callback to the bills activity's inject, ignoring the context
 * passed in; that activity's flag stops repeat injection.
 */
package app.base;

import android.content.Context;

public class BillsContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final BillsActivityBase activity;

    public BillsContextListener(BillsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }

}
