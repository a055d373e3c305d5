package ir.normevia.idpay.services.model.subway.storeCard;

import p9.a_2;

/**
 * Wraps one Errors object. getErrors returns null until the field is set.
 */
public class StoreCardError {

    @a_2("errors")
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
