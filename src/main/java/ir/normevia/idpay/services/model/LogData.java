/*
 * Carries os, platform and version strings that Gson writes under the same JSON keys.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class LogData {
    @SerializedName("os")
    private String os;
    @SerializedName("platform")
    private String platform;
    @SerializedName("version")
    private String version;

    public LogData(String os, String platform, String version) {
        this.os = os;
        this.platform = platform;
        this.version = version;
    }
    /**
     * Sets only os and leaves platform and version null; under Gson's default settings those two
     * keys are then omitted from the JSON rather than sent as null.
     */
    public LogData(String os) {
        this.os = os;
    }

    public String getOs() {
        return os;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
