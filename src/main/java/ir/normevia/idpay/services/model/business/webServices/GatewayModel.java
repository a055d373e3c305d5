/*
 * Gateway entry Gson maps from JSON: id, title and url as strings, and the logo as a nested
 * LogoDetail object. It is read-only, and a missing logo key makes getLogo return null.
 */
package ir.normevia.idpay.services.model.business.webServices;

import ir.normevia.idpay.services.model.LogoDetail;

import com.google.gson.annotations.SerializedName;

public class GatewayModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("logo")
    private LogoDetail logo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public LogoDetail getLogo() {
        return logo;
    }
}
