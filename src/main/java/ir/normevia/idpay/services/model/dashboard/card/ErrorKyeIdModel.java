/*
 * Maps one entry of the "errors" array in a KeyIdModel reply: an error code, a description and a
 * reference name, read by Gson from camelCase JSON keys.
 */
package ir.normevia.idpay.services.model.dashboard.card;

import com.google.gson.annotations.SerializedName;

public class ErrorKyeIdModel {

    /**
     * These keys are camelCase, unlike the snake_case keys of the dashboard card models; the
     * annotation values must match the JSON exactly.
     */
    @SerializedName(value = "errorCode")
    private Integer errorCode;
    @SerializedName(value = "errorDescription")
    private String errorDescription;
    @SerializedName(value = "referenceName")
    private String referenceName;

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }
}
