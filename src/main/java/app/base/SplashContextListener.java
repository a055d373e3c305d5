package app.base;

import android.content.Context;

public class SplashContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final SplashBaseActivity activity;

    /**
     * Created in SplashBaseActivity's constructor; the Context passed to a() is ignored.
     */
    public SplashContextListener(SplashBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject into the Activity once its context is available.
        activity.inject();
    }
}
