/*
 * Receives scan outcomes: a decoded result, or a list of result points.
 */
package app.click.listener;

import com.google.zxing.ResultPoint;

import java.util.List;

public interface QrCallback {
    void onDecoded(QrResult qrResult);
    void onDecodedList(List<ResultPoint> resultPoints);
}
