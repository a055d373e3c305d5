/*
 * Gson envelope whose "data" key holds a single QrBillData.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2.bill;

import com.google.gson.annotations.SerializedName;

public class QrBillsResponse {
    @SerializedName("data")
    private QrBillData data;

    public QrBillData getData() {
        return data;
    }

    public void setData(QrBillData data) {
        this.data = data;
    }
}
