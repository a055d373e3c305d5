package app.click.listener;

import barcode.ScanPoint;

import java.util.List;

/**
 * Receives either one decoded result or the list of points found.
 */
public interface QrCallback {
    void onDecoded(QrResult qrResult);
    void onDecodedList(List<ScanPoint> resultPoints);
}
