/*
 * One custom field Gson maps from JSON: its title, label, description and value, all strings. It
 * is read-only, and a missing key makes its getter return null.
 */
package ir.normevia.idpay.services.model.business.gateway;

import com.google.gson.annotations.SerializedName;

public class CustomGatewayModel {
    @SerializedName("title")
    private String title;
    @SerializedName("label")
    private String label;
    @SerializedName("description")
    private String description;
    @SerializedName("value")
    private String value;

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }
}
