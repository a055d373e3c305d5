/*
 * Wraps the JSON reply whose top-level data key holds one QrTaxiData; this wrapper is only
 * deserialized and is not Parcelable.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2.taxi;

import com.google.gson.annotations.SerializedName;

public class QrTaxiResponse {

    @SerializedName("data")
    private QrTaxiData data;


    public QrTaxiResponse() {
    }

    public QrTaxiData getData() {
        return data;
    }

    public void setData(QrTaxiData data) {
        this.data = data;
    }
}
