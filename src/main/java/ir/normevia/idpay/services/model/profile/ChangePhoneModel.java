/*
 * Read-only Gson model of a status flag with a type and a token; status stays false when the JSON
 * omits it, because it is a primitive.
 */
package ir.normevia.idpay.services.model.profile;

import com.google.gson.annotations.SerializedName;

public class ChangePhoneModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("type")
    private String type;
    @SerializedName("token")
    private String token;

    public boolean isStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }
}
