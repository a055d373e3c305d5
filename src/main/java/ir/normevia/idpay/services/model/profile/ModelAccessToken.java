package ir.normevia.idpay.services.model.profile;

import ir.normevia.idpay.services.model.LogData;

import p9.a_2;

public class ModelAccessToken {

    @a_2("grant_type")
    private String grantType;

    @a_2("username")
    private String username;

    @a_2("full_name")
    private String fullName;

    @a_2("code")
    private String code;

    @a_2("log_data")
    private LogData logData;

    /**
     * Builds an empty instance for the setters to fill.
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
     * Argument order is grantType, username, fullName, code. All four are Strings, so a swap
     * compiles silently.
     */
    public ModelAccessToken(String grantType, String username, String fullName, String code, LogData logData) {
        this.grantType = grantType;
        this.username = username;
        this.fullName = fullName;
        this.code = code;
        this.logData = logData;
    }

}
