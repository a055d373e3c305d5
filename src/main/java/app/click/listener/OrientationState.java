/*
 * Groups the state RotationWatcher reads: window manager, last seen display rotation and rotation
 * callback.
 */
package app.click.listener;

import android.view.OrientationEventListener;
import android.view.WindowManager;

public class OrientationState {
    public OrientationEventListener listener;
    public WindowManager windowManager;
    public int rotation;
    public RotationSink callback;
}
