package app.base;

import android.content.Context;

public class AccountContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final AccountBaseActivity activity;

    /**
     * Created in AccountBaseActivity's constructor; the Context passed to a() is ignored.
     */
    public AccountContextListener(AccountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject into the Activity once its context is available.
        activity.inject();
    }
}
