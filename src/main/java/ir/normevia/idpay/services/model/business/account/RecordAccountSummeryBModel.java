/*
 * Short account record Gson fills from JSON with its id, title and IBAN, all strings; with no
 * setters, a missing key reads as null.
 */
package ir.normevia.idpay.services.model.business.account;

import com.google.gson.annotations.SerializedName;

public class RecordAccountSummeryBModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("iban")
    private String iban;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIban() {
        return iban;
    }
}
