/*
 * Holds only the "website" string of a reply, which is null when the key is missing.
 */
package ir.normevia.idpay.services.model.business.webServices.v2;

import com.google.gson.annotations.SerializedName;

public class Website {
    @SerializedName("website")
    private String website;

    public String getWebsite() {
        return website;
    }
}
