/*
 * A wrapper that Gson fills from a response body, holding the payment under its "data" key.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.payment;

import com.google.gson.annotations.SerializedName;

public class QrPaymentResponse {
    @SerializedName("data")
    private QrPaymentData data;

    public QrPaymentData getData() {
        return data;
    }

    public void setData(QrPaymentData data) {
        this.data = data;
    }
}
