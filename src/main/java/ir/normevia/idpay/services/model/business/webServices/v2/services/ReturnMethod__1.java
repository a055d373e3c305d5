package ir.normevia.idpay.services.model.business.webServices.v2.services;

import com.google.gson.annotations.SerializedName;

/**
 * A filter the web service list accepts, by its value type.
 */
public class ReturnMethod__1 {
    @SerializedName("type")
    private String type;
}
