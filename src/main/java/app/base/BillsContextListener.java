package app.base;

import android.content.Context;

/**
 * Calls BillsActivityBase.inject once the activity's context is available.
 */
public class BillsContextListener implements b.b_2 {

    public final BillsActivityBase activity;

    public BillsContextListener(BillsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        activity.inject();
    }

}
