/*
 * Timer task that polls the current activity's orientation. When it differs from the last recorded
 * value, it records the change and calls SessionTracker's b.c.
 */
package app.encoder;

import android.app.Activity;

import java.util.TimerTask;

public class OrientationCheckTask extends TimerTask {
    @Override
    public void run() {
        // Catching every exception keeps the timer thread alive, because an uncaught exception
        // ends a java.util.Timer.
        try {
            Activity activity = (Activity) ActivityTracker.h();
            if (!Timing.f && activity != null) {
                int tempOrientation = activity.getResources().getConfiguration().orientation;
                // Changes are skipped while ActivityState.c is set during a pause delay. They are
                // then picked up on a later run.
                if (ActivityState.b != tempOrientation && !ActivityState.c) {
                    ActivityState.b = tempOrientation;
                    Logger2.a("ServiceHandler");
                    SessionTracker.getInstance().b.c(10, 0.0f, 0.0f);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
