/*
 * Keeps only the type of a settlement, nested as a WebServiceIdOptionV2 with its own id and title.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.services;

import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceIdOptionV2;

import com.google.gson.annotations.SerializedName;

public class Settled {
    @SerializedName("type")
    private WebServiceIdOptionV2 type;

    public WebServiceIdOptionV2 getType() {
        return type;
    }
}
