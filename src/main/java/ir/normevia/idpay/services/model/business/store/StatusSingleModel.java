/*
 * Wraps a single status value, which Gson fills from a JSON object whose status key holds a
 * ModelListX.
 */
package ir.normevia.idpay.services.model.business.store;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class StatusSingleModel {

    @SerializedName("status")
    private ModelListX status;

    public ModelListX getStatus() {
        return status;
    }

    public void setStatus(ModelListX status) {
        this.status = status;
    }

}
