/*
 * Wraps a single QR model read from the JSON key "data", with a no-argument constructor for Gson
 * and a second constructor for building the wrapper directly.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa;

import com.google.gson.annotations.SerializedName;

public class DataSetQrModel {

    @SerializedName("data")
    private QrSingleModel qrSingleModel;

    public DataSetQrModel() {
    }

    public QrSingleModel getQrSingleModel() {
        return qrSingleModel;
    }

    public void setQrSingleModel(QrSingleModel qrSingleModel) {
        this.qrSingleModel = qrSingleModel;
    }

    public DataSetQrModel(QrSingleModel qrSingleModel) {
        this.qrSingleModel = qrSingleModel;
    }
}
