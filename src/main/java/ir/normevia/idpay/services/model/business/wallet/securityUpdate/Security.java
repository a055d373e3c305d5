/*
 * Holds the security block found inside Setting: the OTP method and flood count as raw strings, an
 * enable flag, and a config value kept as a plain Object. It is a different type from Security__1,
 * which SecurityUpdateWalletData3 reads from its own top-level security key.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import com.google.gson.annotations.SerializedName;

public class Security {

    @SerializedName("otp_method")
    private String otpMethod;
    /**
     * This is kept as a string, so callers must parse it before comparing counts.
     */
    @SerializedName("flood_count")
    private String floodCount;
    @SerializedName("enable")
    private boolean enable;
    @SerializedName("config")
    private Object config;

    public Object getConfig() {
        return config;
    }

    public String getFloodCount() {
        return floodCount;
    }

    public String getOtpMethod() {
        return otpMethod;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setConfig(Object config) {
        this.config = config;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setFloodCount(String floodCount) {
        this.floodCount = floodCount;
    }

    public void setOtpMethod(String otpMethod) {
        this.otpMethod = otpMethod;
    }
}
