/*
 * Maps a security settings block from JSON through Gson: an enable flag, a flood_count value and
 * an otp_method string.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class SecuritySettingModel {

    /**
     * A boxed Boolean, so it is null rather than false when the JSON has no "enable" key.
     */
    @SerializedName("enable")
    private Boolean enable;

    @SerializedName("flood_count")
    private String floodCount;

    @SerializedName("otp_method")
    private String otpMethod;

    public Boolean getEnable() {
        return enable;
    }

    public String getFloodCount() {
        return floodCount;
    }

    public String getOtpMethod() {
        return otpMethod;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setFloodCount(String floodCount) {
        this.floodCount = floodCount;
    }

    public void setOtpMethod(String otpMethod) {
        this.otpMethod = otpMethod;
    }
}
