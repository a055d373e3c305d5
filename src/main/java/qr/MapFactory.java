package qr;

import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;

public final class MapFactory {

    /**
     * Whether the scanned QR is of the given type, ignoring case; a null data or type throws
     * NullPointerException.
     */
    public static boolean hasType(QrScannedModelV2 qrScannedModelV2, String type) {
        return qrScannedModelV2.getData().getType().equalsIgnoreCase(type);
    }
}
