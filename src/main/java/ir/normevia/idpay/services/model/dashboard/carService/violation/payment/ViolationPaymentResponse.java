package ir.normevia.idpay.services.model.dashboard.carService.violation.payment;

import json.JsonName;

/**
 * Envelope whose payload sits under the "data" key.
 */
public class ViolationPaymentResponse {

    @JsonName(value = "data")
    private ViolationPaymentData data;

    public ViolationPaymentData getData() {
        return data;
    }

    public void setData(ViolationPaymentData data) {
        this.data = data;
    }
}
