package app.base;

import android.content.Context;

public class RequestContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final RequestBaseActivity activity;

    /**
     * Created in RequestBaseActivity's constructor; the Context passed to a() is ignored.
     */
    public RequestContextListener(RequestBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject into the Activity once its context is available.
        activity.inject();
    }
}
