/*
 * Gson binding for a response envelope whose "data" key holds a SecurityTokenDataV3, exposed
 * through a plain getter and setter.
 */
package ir.normevia.idpay.services.model.business.otp.update;

import com.google.gson.annotations.SerializedName;

public class OtpUpdateSecurityTokenV3 {

    @SerializedName("data")
    private SecurityTokenDataV3 data;

    public SecurityTokenDataV3 getData() {
        return data;
    }

    public void setData(SecurityTokenDataV3 data) {
        this.data = data;
    }
}
