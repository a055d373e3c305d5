/*
 * Holds the params block of a ModelMessage, which Gson maps from the transaction_count, max_amount
 * and id keys.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class ModelParams {

    /**
     * Counts and amounts are kept as strings, so callers parse them before doing any arithmetic.
     */
    @SerializedName("transaction_count")
    private String transactionCount;

    @SerializedName("max_amount")
    private String maxAmount;

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getTransactionCount() {
        return transactionCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setTransactionCount(String transactionCount) {
        this.transactionCount = transactionCount;
    }
}
