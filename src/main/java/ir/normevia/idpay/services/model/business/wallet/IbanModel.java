/*
 * Account-holder details Gson maps from JSON: name, bank, IBAN and number, each a raw string. It
 * is read-only, so values come only from parsing.
 */
package ir.normevia.idpay.services.model.business.wallet;

import com.google.gson.annotations.SerializedName;

public class IbanModel {
    @SerializedName("name")
    private String name;
    @SerializedName("bank")
    private String bank;
    @SerializedName("iban")
    private String iban;
    @SerializedName("number")
    private String number;

    public String getName() {
        return name;
    }

    public String getBank() {
        return bank;
    }

    public String getIban() {
        return iban;
    }

    public String getNumber() {
        return number;
    }
}
