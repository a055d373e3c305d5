/*
 * Has the same three long fields and JSON keys as Stair but is a separate type, so values cannot
 * be passed between the two without copying; each field reads 0 when its key is missing.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import com.google.gson.annotations.SerializedName;

public class Stair__1 {

    @SerializedName("max")
    private long max;
    @SerializedName("amount")
    private long amount;
    @SerializedName("min")
    private long min;

    public long getAmount() {
        return amount;
    }

    public long getMax() {
        return max;
    }

    public long getMin() {
        return min;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public void setMin(long min) {
        this.min = min;
    }
}
