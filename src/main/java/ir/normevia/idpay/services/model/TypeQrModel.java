/*
 * Payment details Gson maps from JSON: name, merchant id, amount, transaction id and a flag for
 * whether the amount is locked. Amount stays text, and a missing lock_amount key reads as false.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class TypeQrModel {
    @SerializedName("name")
    private String name;
    @SerializedName("merchant_id")
    private String merchantId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("lock_amount")
    private boolean lockAmount;

    public String getName() {
        return name;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isLockAmount() {
        return lockAmount;
    }
}
