/*
 * Plays short 5 ms haptic ticks, throttled to at most one per 125 ms and allowed only while the
 * system haptic feedback setting, read by a content observer, is on and a vibrator is set.
 */
package app.util3;

import android.content.Context;
import android.database.ContentObserver;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticVibrator {

    public Vibrator vibrator;
    /**
     * Changed only in hapticObserver's onChange, so it stays false until that observer fires.
     */
    public boolean hapticEnabled;
    public long lastVibrationTime;

    public final ContentObserver hapticObserver;
    public final Context context;

    public HapticVibrator(Context context) {
        this.context = context;
        // The setting counts as on only when it reads exactly 1; a missing value defaults to 0,
        // which means off.
        this.hapticObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                hapticEnabled = Settings.System.getInt(context.getContentResolver(),
                        Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;
            }
        };
    }

    public void vibrate() {
        if (vibrator != null && hapticEnabled) {
            long currentTime = SystemClock.uptimeMillis();
            // Skip vibrations that come too close after the previous one
            if (currentTime - lastVibrationTime < 125) {
                return;
            }

            vibrator.vibrate(5);
            // Updated only when a tick actually fires, so dropped calls do not push the next
            // allowed time further out.
            lastVibrationTime = currentTime;
        }
    }


}
