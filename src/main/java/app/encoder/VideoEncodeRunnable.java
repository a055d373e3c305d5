/*
 * Runs a MediaCodecEncoder on a worker thread. It sizes the encoder from CaptureConfig, prepares
 * it, makes its EGL surface current, and then encodes frames until StoreFileAdapter.stopRequested
 * is set. Between frames it sleeps in 100 short steps so that a stop request ends the wait early.
 * The encoder is released in all cases. On success, listeners get onEncodeFinished; if an
 * exception occurred, it is reported through ErrorReporter and listeners get onEncodeFailed.
 */
package app.encoder;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import java.util.HashMap;
import java.util.Iterator;

public class VideoEncodeRunnable implements Runnable {
    public final MediaCodecEncoder encoder;

    public VideoEncodeRunnable(MediaCodecEncoder mediaCodecEncoder) {
        this.encoder = mediaCodecEncoder;
    }

    @Override
    public void run() {
        MediaCodecEncoder mediaCodecEncoder = this.encoder;
        mediaCodecEncoder.width = ActivityTracker.scaleDimension(CaptureConfig.getInstance().width);
        mediaCodecEncoder.height = ActivityTracker.scaleDimension(CaptureConfig.getInstance().height);
        mediaCodecEncoder.bitRate = 150000;
        boolean success = false;
        try {
            mediaCodecEncoder.prepare();
            MediaCodecEncoder.EglHelper eglHelper = mediaCodecEncoder.eglHelper;
            // The EGL display, surface and context are read only after prepare returns.
            EGLDisplay eGLDisplay = eglHelper.display;
            EGLSurface eGLSurface = eglHelper.surface;
            // The context is bound to this thread with the encoder surface as both draw and read
            // surface, and checkEglError checks the call.
            EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, eglHelper.context);
            eglHelper.checkEglError("eglMakeCurrent");
            long j = AnalyticsSdk.frameDuration;
            while (true) {
                // The stop flag is checked before each frame, so a stop that is already set means
                // no frame is encoded.
                if (StoreFileAdapter.stopRequested) {
                    break;
                }
                mediaCodecEncoder.encodeFrame(0, j);
                // timeOffset is recorded after an encoded frame, and only while it is still zero
                // or negative.
                if (SessionTracker.timeOffset <= 0.0f) {
                    SessionTracker.timeOffset = ActivityTracker.currentTime();
                }
                int i = 0;
                boolean stopped = false;
                // Waits 100 short steps, leaving early once a stop is requested.
                while (true) {
                    if (i >= 100) {
                        break;
                    }
                    // This uses integer division: with timeScale 1, each step is 10 ms, about one
                    // second in total. A timeScale above 10 gives zero-length sleeps, and 0 throws
                    // ArithmeticException, which the catch below handles.
                    Thread.sleep(10 / MediaCodecEncoder.timeScale);
                    if (StoreFileAdapter.stopRequested) {
                        stopped = true;
                        break;
                    }
                    i++;
                }
                if (stopped) {
                    break;
                }
            }
            // success is set only after finishEncoding returns, so an exception here counts as a
            // failure.
            mediaCodecEncoder.finishEncoding(true);
            success = true;
        } catch (Exception e) {
            HashMap hashMap = new HashMap();
            hashMap.put("site_of_error", "GLMediaCodecEncoder::encodeVideoToMp4()");
            hashMap.put("reason", e.getMessage());
            ErrorReporter.logEvent("[ #event# ]".replace("#event#", "EXCEPTION"), hashMap);
        } finally {
            // release runs on both paths before any listener is notified.
            mediaCodecEncoder.release();
        }
        if (success) {
            Iterator it = mediaCodecEncoder.listeners.iterator();
            while (it.hasNext()) {
                ((ContactItemClickListener) it.next()).onEncodeFinished();
            }
            return;
        }
        Iterator it2 = mediaCodecEncoder.listeners.iterator();
        while (it2.hasNext()) {
            ((ContactItemClickListener) it2.next()).onEncodeFailed();
        }
    }
}
