package app.base;

import android.content.Context;

public class StoreContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final StoreBaseActivity activity;

    /**
     * Created in StoreBaseActivity's constructor; the Context passed to a() is ignored.
     */
    public StoreContextListener(StoreBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject into the Activity once its context is available.
        activity.inject();
    }
}
