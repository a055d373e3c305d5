/*
 * An id and title pair that Gson reads from JSON; there are no setters.
 */
package ir.normevia.idpay.services.model.business.gateway;

import com.google.gson.annotations.SerializedName;

public class WageGatewayModel {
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
