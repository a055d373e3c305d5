/*
 * Top-level Gson envelope whose "data" key holds the QrScannedDataV2 for a scanned QR code.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2;

import com.google.gson.annotations.SerializedName;

public class QrScannedModelV2 {
    @SerializedName("data")
    private QrScannedDataV2 data;

    public QrScannedDataV2 getData() {
        return data;
    }

    public void setData(QrScannedDataV2 data) {
        this.data = data;
    }
}
