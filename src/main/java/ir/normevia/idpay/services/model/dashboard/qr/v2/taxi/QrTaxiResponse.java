package ir.normevia.idpay.services.model.dashboard.qr.v2.taxi;

import p9.JsonField;

/**
 * Outer response wrapper. It is not Parcelable itself; only its data is.
 */
public class QrTaxiResponse {

    @JsonField("data")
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
