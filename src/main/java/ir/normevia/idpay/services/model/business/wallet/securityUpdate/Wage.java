/*
 * Describes a wage rule that Gson reads from the wage key of CashOut: a type and bound as strings,
 * percent, fixed amount, min and max as longs, and an optional list of Stair steps. The class
 * stores the rule but computes nothing; any fee calculation from these fields happens in callers.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Wage {

    @SerializedName("bound")
    private String bound;
    @SerializedName("max")
    private long max;
    @SerializedName("type")
    private String type;
    @SerializedName("percent")
    private long percent;
    @SerializedName("amount")
    private long amount;
    /**
     * Starts as null and stays null when the stair key is missing or null; otherwise Gson builds a
     * list with one Stair for each array element.
     */
    @SerializedName("stair")
    private List<Stair> stair = null;
    @SerializedName("min")
    private long min;

    public long getAmount() {
        return amount;
    }

    public String getBound() {
        return bound;
    }

    public long getMax() {
        return max;
    }

    public long getMin() {
        return min;
    }

    public long getPercent() {
        return percent;
    }

    public List<Stair> getStair() {
        return stair;
    }

    public String getType() {
        return type;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setBound(String bound) {
        this.bound = bound;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public void setMin(long min) {
        this.min = min;
    }

    public void setPercent(long percent) {
        this.percent = percent;
    }

    public void setStair(List<Stair> stair) {
        this.stair = stair;
    }

    public void setType(String type) {
        this.type = type;
    }
}
