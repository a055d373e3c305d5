/*
 * Wraps the Errors object found under the errors key; StoreSubwayCard holds this class under its
 * own errors key, so the full JSON path is errors.errors.
 */
package ir.normevia.idpay.services.model.subway.storeCard;

import com.google.gson.annotations.SerializedName;

public class StoreCardError {

    @SerializedName("errors")
    private Errors errors;

    // The arguments are not stored.
    public StoreCardError(int code, String message, String detail) {}

    public Errors getErrors() {
        return errors;
    }

    public void setErrors(Errors errors) {
        this.errors = errors;
    }
}
