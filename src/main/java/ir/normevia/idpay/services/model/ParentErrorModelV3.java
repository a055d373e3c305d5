/*
 * Works like ParentErrorModel, but for a body whose "errors" key holds a single object rather than
 * an array.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class ParentErrorModelV3 {

    @SerializedName("errors")
    private ErrorsModel errors;

    public ErrorsModel getErrors() {
        return errors;
    }

    public void setErrors(ErrorsModel errors) {
        this.errors = errors;
    }
}
