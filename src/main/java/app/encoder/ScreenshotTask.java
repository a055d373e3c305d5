/*
 * Runs one screenshot capture as a Runnable. It passes the regions and target bitmap to the
 * taker's unchecked capture, reports any exception through ErrorReporter, and always releases the
 * taker's latch afterwards.
 */
package app.encoder;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.List;

public class ScreenshotTask implements Runnable {

    public final ScreenshotTaker taker;

    public final List regions;

    public final Bitmap screenshot;

    public ScreenshotTask(ScreenshotTaker taker, List regions,
                          Bitmap screenshot) {
        this.taker = taker;
        this.regions = regions;
        this.screenshot = screenshot;
    }

    @Override
    public void run() {
        try {
            taker.takeBitmapUnchecked(regions, screenshot);
        } catch (Exception ex) {
            HashMap mLog = new HashMap();
            String mTemp = "[ #event# ]".replace("#event#", "EXCEPTION");
            mLog.put("site_of_error", "ScreenShotTaker::takeBitmapUnchecked() -> runOnUiThread");
            mLog.put("reason", ex.getMessage());
            ErrorReporter.report(mTemp, mLog);
        } finally {
            // The finally block always counts the taker's latch down once, and a second time
            // unless the settings report paused, so a thread waiting on that latch is released
            // even when the capture throws.
            taker.latch.countDown();
            if (!Settings.getInstance().paused) taker.latch.countDown();
        }
    }
}
