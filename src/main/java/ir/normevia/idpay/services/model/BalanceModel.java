/*
 * Gson reads the reply's "balance" key into a String, which getBalance returns unchanged.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class BalanceModel {
    @SerializedName("balance")
    private String balance;

    public String getBalance() {
        return balance;
    }
}
