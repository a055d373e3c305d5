package ir.normevia.idpay.services.model.dashboard.qr.v2.bill;

import p9.a_2;

/**
 * Wraps a single bill. Data is null if the payload is absent.
 */
public class QrBillsResponse {
    @a_2("data")
    private QrBillData data;

    public QrBillData getData() {
        return data;
    }

    public void setData(QrBillData data) {
        this.data = data;
    }
}
