/*
 * Holds the "link" string that a cash-in reply returns; it is null when absent.
 */
package ir.normevia.idpay.services.model.business.wallet;

import com.google.gson.annotations.SerializedName;

public class CashInModel {
    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }
}
