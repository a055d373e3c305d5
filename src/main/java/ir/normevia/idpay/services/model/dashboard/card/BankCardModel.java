/*
 * Read-only Gson model pairing a list of prefix strings with a logo string; the getter returns the
 * list Gson built itself, not a copy.
 */
package ir.normevia.idpay.services.model.dashboard.card;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BankCardModel {
    @SerializedName("prefixes")
    private List<String> prefixes;
    @SerializedName("logo")
    private String logo;

    public List<String> getPrefixes() {
        return prefixes;
    }

    public String getLogo() {
        return logo;
    }
}
