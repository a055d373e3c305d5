/*
 * Holds a payoff amount and count as Gson reads them.
 */
package ir.normevia.idpay.services.model.business.transactions;

import com.google.gson.annotations.SerializedName;

public class PayOffModel {
    @SerializedName("amount")
    private long amount;
    @SerializedName("count")
    private Integer count;

    public long getAmount() {
        return amount;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Unboxes the Integer, so passing null throws NullPointerException.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}
