package ir.normevia.idpay.services.model;

import json.JsonField;

/**
 * Count and max amount are held as strings exactly as declared, so callers must parse them before
 * comparing or doing arithmetic.
 */
public class ModelParams {

    @JsonField("transaction_count")
    private String transactionCount;

    @JsonField("max_amount")
    private String maxAmount;

    @JsonField("id")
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
