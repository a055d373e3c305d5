/*
 * Turns orientation sensor events into rotation handling: when the display rotation differs from
 * the value recorded in OrientationState, the new value is recorded and QrCore's rotation handling
 * is posted 250 ms later on its main handler. Events are ignored until both the window manager and
 * the callback are set.
 */
package app.click.listener;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.privomex.qrscanner.QrCore;

public class RotationWatcher extends OrientationEventListener {
    public final OrientationState state;

    public RotationWatcher(OrientationState state, Context context, int rate) {
        super(context, rate);
        this.state = state;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        OrientationState state = this.state;
        WindowManager mgr = state.windowManager;
        RotationSink handler = state.callback;
        // The callback is later cast to QrCore.RotationHandler, so any other RotationSink
        // implementation throws ClassCastException here.
        if (mgr != null && handler != null) {
            int rotation = mgr.getDefaultDisplay().getRotation();
            state = this.state;
            // Sensor events fire for small angle changes, so comparing with the stored rotation
            // posts work only when the display rotation itself changes.
            if (rotation != state.rotation) {
                // The new value is stored before posting, so events that arrive during the 250 ms
                // delay see it and don't post again.
                state.rotation = rotation;
                // react to the display rotation change after a short delay
                ((QrCore.RotationHandler) handler).outer.mainHandler.postDelayed(new UiRunnable((QrCore.RotationHandler) handler, 0), 250);
            }
        }
    }
}
