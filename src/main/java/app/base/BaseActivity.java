/*
 * Base activity for screens that clamps the font scale, records each created activity's class name
 * in preferences, and tracks the resumed activity on the application object. It also shows or
 * hides a no-internet banner inside the view with id lin_last. Subclasses do their setup in
 * onCreated, which onCreate calls after super.onCreate and after installing a process-wide crash
 * handler that opens ErrorActivity. The banner is set from current connectivity on resume and
 * updated later through onNetworkStateChange.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import io.sentry.Sentry;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.ErrorActivity;
import ir.normevia.idpay.view.util.PreferenceUtil;

import app.databinding.LayoutErrorInternetBinding;

import app.dao.NetworkStateReceiver;

public abstract class BaseActivity extends HiltAppCompatActivity implements NetworkStateReceiver.NetworkStateListener {

    public IntentFilter intentFilter;
    public NetworkStateReceiver receiver;
    public ViewGroup parentLayout;
    public LayoutErrorInternetBinding errorInternetBinding;

    public ApplicationC mMyApp;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Keep the font scale close to the default
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        float fontScale = overrideConfiguration.fontScale;
        // Scales outside 0.9 to 1.1 are reset to 1.0: a system scale of 1.3 becomes 1.0, while
        // 1.05 is kept.
        if (fontScale > 1.1f || fontScale < 0.9f) {
            overrideConfiguration.fontScale = 1.0f;
            applyOverrideConfiguration(overrideConfiguration);
        }

    }



    public abstract void onCreated(Bundle savedInstanceState);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every creation writes the same "activitys" key, so it holds the class name of the last
        // created activity.
        PreferenceUtil.putPreference(ApplicationC.appContext, "activitys",  getClass().getName());



        // The cast requires the application class to be ApplicationC; any other class throws
        // ClassCastException here.
        mMyApp = (ApplicationC) this.getApplicationContext();

        // Installed before onCreated so a crash in subclass setup also reaches
        // handleUncaughtException; each onCreate installs it again for all threads.
        Thread.setDefaultUncaughtExceptionHandler(BaseActivity::handleUncaughtException);
        // Subclass setup runs before the receiver below exists, so it cannot rely on receiver or
        // intentFilter.
        onCreated(savedInstanceState);
        // A failure building the receiver or sending the broadcast is reported to Sentry instead
        // of stopping onCreate.
        try {
            receiver = new NetworkStateReceiver(this);
            intentFilter = new IntentFilter(this.getPackageName() + ".SOME_ACTION");
            sendBroadcast(new Intent(this.getPackageName() + ".SOME_ACTION"));

        } catch (
                Exception e) {
            Sentry.captureException(new Exception(e.getMessage(), e.getCause()));
        }

    }


    @Override
    public void onDestroy() {
        try {
            // Cleared first, so the application stops pointing at this activity even if
            // unregistering below throws.
            clearReferences();
            NetworkStateReceiver receiver = this.receiver;
            if (receiver != null) {
                try {
                    receiver.context.unregisterReceiver(receiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Clears currentActivity only while it still refers to this activity, so pausing an older
     * activity after a newer one resumed keeps the newer reference.
     */
    private void clearReferences() {
        try {
            if (equals(mMyApp.currentActivity))
                mMyApp.currentActivity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows or hides the no-internet banner on the current activity
    @Override
    public void onNetworkStateChange(boolean connected) {
        try {
            // Acts on whichever activity is currently resumed, which may not be the one receiving
            // the callback.
            Activity activity = mMyApp.currentActivity;
            if (activity != null) {
                ViewGroup parentLayout = (ViewGroup) activity.findViewById(R.id.lin_last);
                LayoutInflater inflater = LayoutInflater.from(mMyApp.currentActivity);
                LayoutErrorInternetBinding errorInternetBinding = (LayoutErrorInternetBinding) ViewDataBinding.inflateInternal(inflater,
                        R.layout.layout_error_internet, parentLayout, false, null);
                // Connected hides the container and disconnected shows it; in both cases its
                // children are replaced by one freshly inflated banner, so repeated calls never
                // stack banners.
                if (parentLayout != null) {
                    if (connected) {
                        parentLayout.setVisibility(View.GONE);
                    } else {
                        parentLayout.setVisibility(View.VISIBLE);
                    }
                    parentLayout.removeAllViews();
                    parentLayout.addView(errorInternetBinding.mRoot);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        clearReferences();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set first so onNetworkStateChange targets this activity until clearReferences runs.
        mMyApp.currentActivity = this;
        try {
            parentLayout = (ViewGroup) findViewById(R.id.lin_last);
            if (parentLayout != null) {
                LayoutInflater inflater = LayoutInflater.from(this);
                errorInternetBinding = (LayoutErrorInternetBinding) ViewDataBinding.inflateInternal(inflater,
                        R.layout.layout_error_internet, parentLayout, false, null);
                // Uses the same show or hide and replace rule as onNetworkStateChange, based on
                // connectivity at resume time.
                if (NetworkStateReceiver.isNetworkAvailable(BaseActivity.this)) {
                    parentLayout.setVisibility(View.GONE);
                } else {
                    parentLayout.setVisibility(View.VISIBLE);
                }
                parentLayout.removeAllViews();
                parentLayout.addView(errorInternetBinding.mRoot);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles an uncaught exception from any thread: prints it, starts ErrorActivity in a new task
     * with the throwable under "exception", then kills the process. NEW_TASK is required because
     * the application context is not an activity.
     */
    private static void handleUncaughtException(Thread thread, Throwable exception) {
        exception.printStackTrace();
        Intent intent = new Intent(ApplicationC.appContext, ErrorActivity.class);
        intent.putExtra("exception", exception);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationC.appContext.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }


}
