/*
 * An id and title option from JSON; both Settled classes here use it as the "type" of a settlement
 * target.
 */
package ir.normevia.idpay.services.model.business.webServices.v2;

import com.google.gson.annotations.SerializedName;

public class WebServiceIdOptionV2 {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
