/*
 * Holds the amount, payment and deposit figures of a settlement, each kept as the string Gson
 * reads from the JSON.
 */
package ir.normevia.idpay.services.model.business.transactions;

import com.google.gson.annotations.SerializedName;

public class AmountSettlement {
    @SerializedName("amount")
    private String amount;
    @SerializedName("payment")
    private String payment;
    @SerializedName("deposit")
    private String deposit;

    public String getAmount() {
        return amount;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getPayment() {
        return payment;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

}
