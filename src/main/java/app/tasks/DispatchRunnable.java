/*
 * Performs one of several deferred actions chosen by kind, casting first and second to the types
 * that kind expects; a mismatched pair fails with ClassCastException. Kind 0 tells a job service
 * its job finished, and kind 1 hands an event to the handler stored as a map entry's key. Kind 2
 * turns a QR scan result into a SCAN result intent for the scanner activity, optionally saving the
 * frame as a JPEG first. Any other kind passes the activity to a chain of calls on first.
 */
package app.tasks;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.privomex.qrscanner.QrScannerController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import app.barcode.ResultMetadataKey;
import app.click.listener.FrameData;
import app.click.listener.QrResult;
import app.click.listener.SourceFrame;
import app.events.Event;
import app.events.EventHandler;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Counter for the numbered byte-segment extras in kind 2, starting at 0.
        int segmentIndex = 0;
        switch (kind) {
            case 0:
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // The false argument tells the scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 1:
                Map.Entry entry = (Map.Entry) this.first;
                Event event = (Event) this.second;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            case 2:
                QrScannerController.ScanCallback scanCallback = (QrScannerController.ScanCallback) this.first;
                QrResult qrResult = (QrResult) this.second;
                QrScannerController qrScannerController = scanCallback.controller;
                String imagePath = null;
                // The frame is encoded and written only when the controller asks for the image;
                // otherwise imagePath stays null and no path extra is sent.
                if (qrScannerController.saveImage) {
                    SourceFrame sourceFrame = qrResult.frame;
                    Objects.requireNonNull(sourceFrame);
                    FrameData frameData = sourceFrame.image;
                    // The crop rectangle spans the whole frame, so the JPEG keeps every pixel.
                    Rect rect = new Rect(0, 0, frameData.width, frameData.height);
                    FrameData frameData2 = sourceFrame.image;
                    YuvImage yuvImage = new YuvImage(frameData2.data, sourceFrame.format, frameData2.width, frameData2.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 decodes at half width and half height, e.g. a 1280 by 720
                    // JPEG becomes a 640 by 360 bitmap.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    // A nonzero rotation in degrees produces a rotated copy; a rotation of 0 keeps
                    // the decoded bitmap as is.
                    if (sourceFrame.rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(sourceFrame.rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // createTempFile adds a unique part between the prefix and the .jpg
                        // suffix, so repeated scans write separate files in the cache directory.
                        File file = File.createTempFile("barcodeimage", ".jpg", qrScannerController.activity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = file.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("b", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                // Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", qrResult.result.text);
                intent.putExtra("SCAN_RESULT_FORMAT", qrResult.result.format.toString());
                byte[] rawBytes = qrResult.result.rawBytes;
                // Raw bytes are added only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataKey, Object> map = qrResult.result.metadata;
                if (map != null) {
                    ResultMetadataKey upcEanExtension = ResultMetadataKey.UPC_EAN_EXTENSION;
                    if (map.containsKey(upcEanExtension)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(upcEanExtension).toString());
                    }
                    Number number = (Number) map.get(ResultMetadataKey.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String errorCorrectionLevel = (String) map.get(ResultMetadataKey.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    // Segments are numbered from 0 in iteration order, e.g. two segments give
                    // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                    Iterable<byte[]> iterable = (Iterable) map.get(ResultMetadataKey.BYTE_SEGMENTS);
                    if (iterable != null) {
                        for (byte[] segment : iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // -1 is Activity.RESULT_OK, so the caller receives the intent as a successful
                // result before the controller closes.
                qrScannerController.activity.setResult(-1, intent);
                qrScannerController.closeAndFinish();
                return;
            default:
                io.sentry.android.core.d_2 d_2 = (io.sentry.android.core.d_2) this.first;
                Activity activity = (Activity) this.second;
                d_2.a.a.a(activity);
                return;
        }
    }
}
