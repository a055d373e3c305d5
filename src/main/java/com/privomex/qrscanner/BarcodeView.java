/*
 * Camera preview view that decodes barcodes on a background HandlerThread and reports results on
 * the thread that built the view. buildReader turns the DecoderFactory's hints, formats and
 * character set into a MultiFormatReader and wraps it in one of three request-factory variants.
 * startDecoding passes that reader, the camera and resultHandler to a DecoderThread. Its messages
 * come back to DecodeResultCallback, which forwards them to resultCallback depending on
 * decodeMode. resume starts decoding and pause stops it, and setDecoderFactory swaps the reader of
 * a running controller without a restart.
 */
package com.privomex.qrscanner;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;

import ir.normevia.idpay.R;

import app.support.AnalyticsUtils;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import app.click.listener.AlternatingImageRequestFactory;
import app.click.listener.BaseImageRequestFactory;
import com.journeyapps.barcodescanner.DecoderFactory;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.DecoderThread;
import app.click.listener.PlainImageRequestFactory;
import app.click.listener.QrCallback;
import app.click.listener.QrResult;
import com.journeyapps.barcodescanner.DecoderResultPointCallback;

public class BarcodeView extends CameraPreviewView {
    public DecoderFactory decoderFactory;

    public DecoderThread decodeController;

    /**
     * Starts at 1. A value of 1 blocks startDecoding and drops results; 2 delivers one successful
     * decode and then falls back to 1; any other value delivers every result.
     */
    public int decodeMode;

    public QrCallback resultCallback;
    /**
     * Created with the constructing thread's looper, so decode messages from the worker are
     * handled on that thread.
     */
    public Handler resultHandler;

    public final Handler.Callback messageCallback;

    class DecodeResultCallback implements Handler.Callback {
        public DecodeResultCallback() {
        }

        @Override
        public boolean handleMessage(Message message) {
            int what = message.what;
            if (what == R.id.zxing_decode_succeeded) {
                QrResult qrResult = (QrResult) message.obj;
                // A success message whose payload is null is consumed without any callback.
                if (qrResult != null) {
                    BarcodeView barcodeView = BarcodeView.this;
                    QrCallback resultCallback = barcodeView.resultCallback;
                    // Results are dropped when no callback is set or when decoding is off (mode
                    // 1).
                    if (resultCallback != null && barcodeView.decodeMode != 1) {
                        resultCallback.onDecoded(qrResult);
                        BarcodeView barcodeView2 = BarcodeView.this;
                        // Single-shot mode: after the first delivered result the mode returns to
                        // 1, the callback is cleared and the worker is stopped, so later frames
                        // are ignored.
                        if (barcodeView2.decodeMode == 2) {
                            barcodeView2.decodeMode = 1;
                            barcodeView2.resultCallback = null;
                            barcodeView2.stopDecoding();
                        }
                    }
                }
                return true;
            }
            if (what == R.id.zxing_decode_failed) {
                return true;
            }
            // Returning false for any other id lets Handler fall back to its own handleMessage.
            if (what != R.id.zxing_possible_result_points) {
                return false;
            }
            // The payload here is the list of candidate result points found so far in the frame.
            List list = (List) message.obj;
            BarcodeView barcodeView3 = BarcodeView.this;
            QrCallback resultCallback2 = barcodeView3.resultCallback;
            if (resultCallback2 != null && barcodeView3.decodeMode != 1) {
                resultCallback2.onDecodedList(list);
            }
            return true;
        }
    }

    public BarcodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.decodeMode = 1;
        this.resultCallback = null;
        this.messageCallback = new DecodeResultCallback();
        this.decoderFactory = new DefaultDecoderFactory();
        this.resultHandler = new Handler(this.messageCallback);
    }

    public final BaseImageRequestFactory buildReader() {
        // A null factory is replaced with a default one, so decoding still gets a reader.
        if (this.decoderFactory == null) {
            this.decoderFactory = new DefaultDecoderFactory();
        }
        DecoderResultPointCallback resultPointCallback = new DecoderResultPointCallback();
        Map<DecodeHintType, Object> baseHints = new HashMap<>();
        baseHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
        // Any factory set through setDecoderFactory must be a DefaultDecoderFactory, or this cast
        // throws ClassCastException.
        DefaultDecoderFactory factory = (DefaultDecoderFactory) this.decoderFactory;
        EnumMap<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // The base hint goes in first, so a factory hint with the same key replaces it.
        hints.putAll(baseHints);
        Map<DecodeHintType, ?> extraHints = factory.hints;
        if (extraHints != null) {
            hints.putAll(extraHints);
        }
        Collection<BarcodeFormat> formats = factory.formats;
        if (formats != null) {
            // Formats and character set are applied last and override the same keys from the
            // factory's hints.
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        String characterSet = factory.characterSet;
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        // The factory's mode picks the decoder variant; unknown modes fall back to the base one.
        BaseImageRequestFactory decoder;
        switch (factory.decoderMode) {
            case 1:
                decoder = new PlainImageRequestFactory(reader);
                break;
            case 2:
                decoder = new AlternatingImageRequestFactory(reader);
                break;
            default:
                decoder = new BaseImageRequestFactory(reader);
                break;
        }
        // The point callback gets a reference to the decoder it reports for.
        resultPointCallback.decoder = decoder;
        return decoder;
    }

    public final void startDecoding() {
        // Any running controller is stopped first, so at most one decode worker exists.
        stopDecoding();
        // Nothing starts while decoding is off (mode 1) or the preview is inactive, but the
        // earlier stop has already run.
        if (this.decodeMode == 1 || !this.previewActive) {
            return;
        }
        this.decodeController = new DecoderThread(getCameraInstance(), buildReader(), this.resultHandler);
        // The framing rect is copied when decoding starts.
        this.decodeController.framingRect = getPreviewFramingRect();
        DecoderThread controller = this.decodeController;
        AnalyticsUtils.checkMainThread();
        controller.thread = new HandlerThread("r");
        controller.thread.start();
        controller.handler = new Handler(controller.thread.getLooper(), controller.callback);
        // running must be true before requestNextFrame, or the first frame request would not be
        // processed.
        controller.running = true;
        controller.requestNextFrame();
    }

    public final void stopDecoding() {
        DecoderThread controller = this.decodeController;
        if (controller != null) {
            AnalyticsUtils.checkMainThread();
            // Under the controller's lock, clearing running and the pending messages happen
            // together for the worker thread.
            synchronized (controller.lock) {
                controller.running = false;
                controller.handler.removeCallbacksAndMessages(null);
                controller.thread.quit();
            }
            // Clearing the reference makes the next startDecoding build a new controller.
            this.decodeController = null;
        }
    }

    @Override
    public void pause() {
        // Decoding stops before the base class pauses the preview.
        stopDecoding();
        super.pause();
    }

    @Override
    public void resume() {
        startDecoding();
    }

    public DecoderFactory getDecoderFactory() {
        return this.decoderFactory;
    }

    public void setDecoderFactory(DecoderFactory decoderFactory) {
        AnalyticsUtils.checkMainThread();
        this.decoderFactory = decoderFactory;
        DecoderThread controller = this.decodeController;
        if (controller != null) {
            // A running worker switches to the new reader right away; with no worker, the next
            // startDecoding builds it.
            controller.decoder = buildReader();
        }
    }
}
