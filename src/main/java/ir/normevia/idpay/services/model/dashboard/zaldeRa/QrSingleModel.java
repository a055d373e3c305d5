package ir.normevia.idpay.services.model.dashboard.zaldeRa;

import com.google.gson.annotations.SerializedName;

/**
 * The scanned code sent with a vegetable market payment.
 */
public class QrSingleModel {
    @SerializedName("qr_code")
    private String qrCode;

    public QrSingleModel(String qrCode) {
        this.qrCode = qrCode;
    }
}
