package ir.normevia.idpay.services.model.business.store;

import ir.normevia.idpay.services.model.ModelListX;

import json.JsonKey;

/**
 * Wraps a single status value under the JSON key "status".
 */
public class StatusSingleModel {

    @JsonKey("status")
    private ModelListX status;

    public ModelListX getStatus() {
        return status;
    }

    public void setStatus(ModelListX status) {
        this.status = status;
    }

}
