/*
 * Read-only Gson model carrying one id string, which is null if the JSON lacks it.
 */
package ir.normevia.idpay.services.model.dashboard.qr;

import com.google.gson.annotations.SerializedName;

public class DataSubQrModel {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
