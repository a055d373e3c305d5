/*
 * Holds the numbers of one transfer wage rule as Gson reads them: a fixed amount, a percent, min
 * and max limits, and a list of StairModel steps.
 */
package ir.normevia.idpay.services.model.business.wallet.transferv3;

import ir.normevia.idpay.services.model.StairModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TransferSettingValueV3 {

    /**
     * These are boxed Double, unlike the long fields of Wage__1, so a missing key gives null and a
     * fraction such as 2.5 is kept; unboxing a null value throws NullPointerException.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("max")
    private Double max;

    @SerializedName("min")
    private Double min;

    @SerializedName("percent")
    private Double percent;

    /**
     * Null when the JSON has no stair key.
     */
    @SerializedName("stair")
    private List<StairModel> stair;

    public Double getAmount() {
        return amount;
    }

    public Double getMax() {
        return max;
    }

    public Double getMin() {
        return min;
    }

    public Double getPercent() {
        return percent;
    }

    public List<StairModel> getStair() {
        return stair;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setMax(Double max) {
        this.max = max;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }

    public void setStair(List<StairModel> stair) {
        this.stair = stair;
    }
}
