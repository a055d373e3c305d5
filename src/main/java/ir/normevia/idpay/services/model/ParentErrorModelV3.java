package ir.normevia.idpay.services.model;

import json.JsonField;

/**
 * Same "errors" key, but mapped to a single object rather than a list.
 */
public class ParentErrorModelV3 {

    @JsonField("errors")
    private ErrorsModel errors;

    public ErrorsModel getErrors() {
        return errors;
    }

    public void setErrors(ErrorsModel errors) {
        this.errors = errors;
    }
}
