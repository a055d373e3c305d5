package ir.normevia.idpay.services.model.subway.payments;

import p9.a_2;

/**
 * The only content is the data object, and getData returns null until it is set.
 */
public class SubwayPaymentModel {

    @a_2("data")
    private PaymentData data;

    public PaymentData getData() {
        return data;
    }

    public void setData(PaymentData data) {
        this.data = data;
    }
}
