/*
 * Read-only Gson model of a status flag and a token; a missing status reads as false.
 */
package ir.normevia.idpay.services.model.profile;

import com.google.gson.annotations.SerializedName;

public class ModelVerify {
    @SerializedName("status")
    private boolean status;
    @SerializedName("token")
    private String token;

    public boolean isStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }
}
