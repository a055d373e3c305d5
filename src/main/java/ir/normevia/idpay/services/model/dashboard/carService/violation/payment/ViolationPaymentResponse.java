/*
 * Top-level Gson wrapper for a violation payment reply: the JSON "data" object is mapped into a
 * single ViolationPaymentData.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.payment;

import com.google.gson.annotations.SerializedName;

public class ViolationPaymentResponse {

    @SerializedName(value = "data")
    private ViolationPaymentData data;

    public ViolationPaymentData getData() {
        return data;
    }

    public void setData(ViolationPaymentData data) {
        this.data = data;
    }
}
