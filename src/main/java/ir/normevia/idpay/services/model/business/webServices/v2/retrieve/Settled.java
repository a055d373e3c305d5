/*
 * Settlement target Gson maps from JSON: its id and title as strings, and its type as a nested
 * WebServiceIdOptionV2, so the type carries its own id and title.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.retrieve;

import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceIdOptionV2;

import com.google.gson.annotations.SerializedName;

public class Settled {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private WebServiceIdOptionV2 type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public WebServiceIdOptionV2 getType() {
        return type;
    }
}
