/*
 * Keeps only the "id" key of a status block, as a string.
 */
package ir.normevia.idpay.services.model.business.account.v2.index;

import com.google.gson.annotations.SerializedName;

public class CurrentStatus {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
