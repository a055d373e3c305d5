/*
 * Activity lifecycle listener that ends the session only after the app has stayed paused for a
 * delay. A pause cancels any pending runnables and posts one that runs after Timing.a ms. That
 * runnable either stops the session at once or, when SessionTiming.k is positive, sets
 * SessionTiming.j and posts a second runnable for k more ms. A resume before either fires cancels
 * both through cancelPending. The static inBackground flag, ActivityState.c and SessionTiming.j
 * are shared with other classes, including OrientationCheckTask and SessionEndTask.
 */
package app.encoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

@TargetApi(14)
public class BackgroundDetector implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = BackgroundDetector.class.getName();

    public final Handler handler;
    /**
     * True from any resume until stopSession clears it.
     */
    public boolean resumed;
    /**
     * Starts true and is false only between a resume and the next pause.
     */
    public boolean paused;

    public static boolean inBackground = false;
    public Runnable pendingPause;
    public Runnable pendingStop;

    public BackgroundDetector() {
        handler = new Handler();
        resumed = false;
        paused = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger2.a(TAG);
        paused = true;

        // Keeps at most one chain of delayed runnables pending.
        cancelPending();

        if (FeatureGate.d(SessionTracker.currentScreen))
            inBackground = true;

        // While set, during the first delay, OrientationCheckTask ignores orientation changes.
        ActivityState.c = true;


        handler.postDelayed(pendingPause = new Runnable() {
            @Override
            public void run() {
                ActivityState.c = false;
                if (SessionTiming.k > 0) {
                    SessionTiming.j = true;
                    Logger2.a("UXCam");
                    handler.postDelayed(pendingStop = new Runnable() {
                        @Override
                        public void run() {
                            stopSession(BackgroundDetector.this);
                            SessionTiming.j = false;
                            Logger2.a("UXCam");
                        }
                    }, SessionTiming.k);
                } else {
                    SessionTiming.j = false;
                    stopSession(BackgroundDetector.this);
                }
            }
        }, Timing.a);
    }

    /**
     * A resume after the pause leaves paused false, so nothing stops. Clearing resumed makes later
     * calls do nothing until the next resume.
     */
    public static void stopSession(BackgroundDetector backgroundDetector) {
        inBackground = false;
        if (backgroundDetector.resumed && backgroundDetector.paused) {
            backgroundDetector.resumed = false;
            Logger2.a("UXCam");
            SessionManager.y();
        } else {
            Logger2.a("UXCam");

        }
    }

    /**
     * The fields are never set back to null, so once a pause has posted its runnable, every later
     * call clears ActivityState.c and inBackground. Removing a runnable that already ran has no
     * effect.
     */
    public final void cancelPending() {
        if (pendingPause != null) {
            handler.removeCallbacks(pendingPause);
            ActivityState.c = false;
            inBackground = false;
        }
        if (pendingStop != null) {
            handler.removeCallbacks(pendingStop);
            inBackground = false;
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // Is true on the first resume after construction or after stopSession ended a session.
        boolean wasBackground = !resumed;
        resumed = true;
        cancelPending();
        if (!wasBackground) {
            Logger2.a(TAG);
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityTracker.e(activity);
        SessionManager.l(false, activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        SessionTiming.o.remove(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
