/*
 * Wraps the gateway settings of a web-service request under the JSON key gateway, read by Gson
 * into GatewayModel.
 */
package ir.normevia.idpay.services.model.business.webServices;

import com.google.gson.annotations.SerializedName;

public class RequestWebServiceModel {

    @SerializedName("gateway")
    private GatewayModel gateway;

    public GatewayModel getGateway() {
        return gateway;
    }

    public void setGateway(GatewayModel gateway) {
        this.gateway = gateway;
    }

}
