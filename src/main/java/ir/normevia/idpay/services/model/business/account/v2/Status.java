/*
 * Keeps only the "title" text of a status block read from JSON.
 */
package ir.normevia.idpay.services.model.business.account.v2;

import com.google.gson.annotations.SerializedName;

public class Status {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
