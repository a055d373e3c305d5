package com.privomex.qrscanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.CameraPreview;

import app.click.listener.RotationSink;

/**
 * The scanner's camera preview: the library's CameraPreview, with the display-rotation handling
 * that RotationWatcher and UiRunnable call.
 */
public class QrCore extends CameraPreview {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public QrCore(Context context) {
        super(context);
    }

    public QrCore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new display rotation restarts an active preview, so the camera reopens in that rotation.
     */
    public static void handleRotationChange(QrCore core) {
        if (core.isActive()) {
            core.pause();
            core.resume();
        }
    }

    /**
     * The rotation callback of one preview; outer is the preview it belongs to.
     */
    public class RotationHandler implements RotationSink {
        public final QrCore outer = QrCore.this;
    }
}
