/*
 * Wraps a Gson-bound response whose "data" object is read into an OtpChallengeDataV3 and exposed
 * through one getter and setter.
 */
package ir.normevia.idpay.services.model.business.otp;

import com.google.gson.annotations.SerializedName;

public class OtpChallengeToken {

    @SerializedName("data")
    private OtpChallengeDataV3 data;

    public OtpChallengeDataV3 getData() {
        return data;
    }

    public void setData(OtpChallengeDataV3 data) {
        this.data = data;
    }
}
