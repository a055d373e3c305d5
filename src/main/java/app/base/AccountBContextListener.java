package app.base;

import android.content.Context;

public class AccountBContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final AccountBBaseActivity activity;

    /**
     * Created in AccountBBaseActivity's constructor; the Context passed to a() is ignored.
     */
    public AccountBContextListener(AccountBBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject into the Activity once its context is available.
        activity.inject();
    }
}
