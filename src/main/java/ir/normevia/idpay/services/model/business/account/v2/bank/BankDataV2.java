/*
 * Bank entry Gson reads from JSON with an id, title and logo, all strings. Logo alone has a
 * setter, letting callers swap the logo string after parsing.
 */
package ir.normevia.idpay.services.model.business.account.v2.bank;

import com.google.gson.annotations.SerializedName;

public class BankDataV2 {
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
