/*
 * Wraps the top-level JSON object whose data key holds the PaymentData record; data is null when
 * that key is absent.
 */
package ir.normevia.idpay.services.model.subway.payments;

import com.google.gson.annotations.SerializedName;

public class SubwayPaymentModel {

    @SerializedName("data")
    private PaymentData data;

    public PaymentData getData() {
        return data;
    }

    public void setData(PaymentData data) {
        this.data = data;
    }
}
