package ir.normevia.idpay.services.model.business.webServices.v2;

import com.google.gson.annotations.SerializedName;

/**
 * A filter the web service list accepts, by its value type.
 */
public class WebServiceTypeOptionV2 {
    @SerializedName("type")
    private String type;
}
