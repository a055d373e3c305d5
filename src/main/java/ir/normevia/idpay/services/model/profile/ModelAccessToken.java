/*
 * Carries five values that Gson writes to or reads from JSON under the keys grant_type, username,
 * full_name, code and log_data, with log_data held as a LogData object. Instances are made empty
 * and filled by setters, or filled at once by the five-argument constructor.
 */
package ir.normevia.idpay.services.model.profile;

import ir.normevia.idpay.services.model.LogData;

import com.google.gson.annotations.SerializedName;

public class ModelAccessToken {

    @SerializedName("grant_type")
    private String grantType;

    @SerializedName("username")
    private String username;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("code")
    private String code;

    @SerializedName("log_data")
    private LogData logData;

    /**
     * Gson can build instances through this no-argument constructor before setting fields from
     * JSON.
     */
    public ModelAccessToken() {
    }

    public String getCode() {
        return code;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGrantType() {
        return grantType;
    }

    public LogData getLogData() {
        return logData;
    }

    public String getUsername() {
        return username;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public void setLogData(LogData logData) {
        this.logData = logData;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Arguments are stored in field order and none is checked, so nulls pass straight through, and
     * Gson leaves null fields out of its output by default.
     */
    public ModelAccessToken(String grantType, String username, String fullName, String code, LogData logData) {
        this.grantType = grantType;
        this.username = username;
        this.fullName = fullName;
        this.code = code;
        this.logData = logData;
    }

}
