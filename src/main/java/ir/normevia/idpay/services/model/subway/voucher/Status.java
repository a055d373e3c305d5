/*
 * Holds only the id of a voucher status, as Gson reads it.
 */
package ir.normevia.idpay.services.model.subway.voucher;

import com.google.gson.annotations.SerializedName;

public class Status {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
