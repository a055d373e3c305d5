/*
 * Bank entry Gson fills from JSON with an id, title and logo. Only logo has a setter, so callers
 * can replace the logo string after parsing.
 */
package ir.normevia.idpay.services.model.business.account.v2;

import com.google.gson.annotations.SerializedName;

public class Bank {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("logo")
    private String logo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
