/*
 * Holds the "token" string that a challenge reply carries; it is null if the key is absent.
 */
package ir.normevia.idpay.services.model.business.otp;

import com.google.gson.annotations.SerializedName;

public class OtpChallengeDataV3 {
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
