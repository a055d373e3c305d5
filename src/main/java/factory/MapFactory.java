package factory;

import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;

/**
 * Tells what kind of code a scanned QR holds, by the type the detector gave it ("QR_CODE", "URL").
 */
public final class MapFactory {

    public static boolean isType(QrScannedModelV2 qrScannedModelV2, String type) {
        // Case-insensitive match; a null data or type throws NullPointerException.
        return qrScannedModelV2.getData().getType().equalsIgnoreCase(type);
    }

    public static boolean matchesType(QrScannedModelV2 qrScannedModelV2, String type) {
        return isType(qrScannedModelV2, type);
    }
}
