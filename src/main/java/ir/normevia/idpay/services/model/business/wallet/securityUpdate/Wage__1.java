/*
 * Holds one wage rule as Gson reads it from JSON: a fixed amount, a percent, min and max limits,
 * type and bound as text, and an optional list of Stair__1 steps. Each field is bound to its JSON
 * key by SerializedName, so the annotation strings, not the field names, must match the server.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Wage__1 {

    /**
     * Primitive longs read 0 when the key is missing, and a fractional number such as 2.5 makes
     * Gson fail the parse rather than round it.
     */
    @SerializedName("amount")
    private long amount;
    @SerializedName("bound")
    private String bound;
    @SerializedName("max")
    private long max;
    @SerializedName("min")
    private long min;
    @SerializedName("percent")
    private long percent;
    @SerializedName("type")
    private String type;
    @SerializedName("stair")
    private List<Stair__1> stair = null;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getBound() {
        return bound;
    }

    public void setBound(String bound) {
        this.bound = bound;
    }

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public long getMin() {
        return min;
    }

    public void setMin(long min) {
        this.min = min;
    }

    public long getPercent() {
        return percent;
    }

    public void setPercent(long percent) {
        this.percent = percent;
    }

    public List<Stair__1> getStair() {
        return stair;
    }

    public void setStair(List<Stair__1> stair) {
        this.stair = stair;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
