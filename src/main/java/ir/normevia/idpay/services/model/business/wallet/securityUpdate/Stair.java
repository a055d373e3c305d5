/*
 * One step of a stepped wage rule, which Gson reads from each element of the stair list in Wage: a
 * min and max bound and an amount, all longs that read 0 when their key is missing.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import com.google.gson.annotations.SerializedName;

public class Stair {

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
