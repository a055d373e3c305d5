package ir.normevia.idpay.services.model.business.transactions;

import json.JsonKey;

public class PayOffModel {
    @JsonKey("amount")
    private long amount;
    @JsonKey("count")
    private Integer count;

    public long getAmount() {
        return amount;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Takes an Integer and unboxes it into the long field; passing null throws
     * NullPointerException.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}
