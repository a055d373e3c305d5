/*
 * Pairs the "amount" and "payment" keys of a reply, both kept as unparsed strings; nothing here
 * computes between them.
 */
package ir.normevia.idpay.services.model.business.transactions;

import com.google.gson.annotations.SerializedName;

public class AmountModel {
    @SerializedName("amount")
    private String amount;
    @SerializedName("payment")
    private String payment;

    public String getAmount() {
        return amount;
    }

    public String getPayment() {
        return payment;
    }
}
