package app.base;

import android.content.Context;

public class ContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final TicketActivityBase activity;

    /**
     * The Context passed to a() is ignored; only the stored activity is used.
     */
    public ContextListener(TicketActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject into the Activity once its context is available.
        activity.inject();
    }
}
