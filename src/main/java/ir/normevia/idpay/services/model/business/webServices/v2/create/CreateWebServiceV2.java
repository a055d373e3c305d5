/*
 * Wraps the create-web-service response, letting Gson map its data key onto a
 * CreateWebServiceDataV2 that getData returns.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.create;

import com.google.gson.annotations.SerializedName;

public class CreateWebServiceV2 {
    @SerializedName("data")
    private CreateWebServiceDataV2 data;

    public CreateWebServiceDataV2 getData() {
        return data;
    }

    public void setData(CreateWebServiceDataV2 data) {
        this.data = data;
    }
}
