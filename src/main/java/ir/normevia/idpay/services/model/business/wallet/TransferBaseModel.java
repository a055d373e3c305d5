/*
 * Describes a wallet's transfer rules as received in JSON: whether transfers are blocked, the
 * per-transfer and daily amount limits, a daily count limit, stats and the applicable wage. Gson
 * fills the fields through @SerializedName, and callers read them through getters. Nothing here
 * checks or relates the values, for example amountMin against amountMax.
 */
package ir.normevia.idpay.services.model.business.wallet;

import ir.normevia.idpay.services.model.StatModel;
import ir.normevia.idpay.services.model.WageModel;

import com.google.gson.annotations.SerializedName;

public class TransferBaseModel {

    @SerializedName(value = "blocked")
    private Boolean blocked;

    /**
     * Every limit is a boxed Integer: an absent key leaves null, and a JSON number outside the int
     * range makes Gson parsing fail instead of being clipped.
     */
    @SerializedName(value = "removable_amount")
    private Integer removableAmount;

    @SerializedName(value = "amount_min")
    private Integer amountMin;

    @SerializedName(value = "amount_max")
    private Integer amountMax;

    @SerializedName(value = "amount_day_max")
    private Integer amountDayMax;

    @SerializedName(value = "count_day_max")
    private Integer countDayMax;

    @SerializedName(value = "disapproved")
    private Integer disapproved;

    @SerializedName(value = "stat")
    private StatModel stat;

    @SerializedName(value = "wage")
    private WageModel wage;

    public Integer getAmountDayMax() {
        return amountDayMax;
    }

    public Integer getAmountMax() {
        return amountMax;
    }

    public Integer getAmountMin() {
        return amountMin;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public Integer getCountDayMax() {
        return countDayMax;
    }

    public Integer getDisapproved() {
        return disapproved;
    }

    public Integer getRemovableAmount() {
        return removableAmount;
    }

    public StatModel getStat() {
        return stat;
    }

    public WageModel getWage() {
        return wage;
    }

    public void setAmountDayMax(Integer amountDayMax) {
        this.amountDayMax = amountDayMax;
    }

    public void setAmountMax(Integer amountMax) {
        this.amountMax = amountMax;
    }

    public void setAmountMin(Integer amountMin) {
        this.amountMin = amountMin;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public void setCountDayMax(Integer countDayMax) {
        this.countDayMax = countDayMax;
    }

    public void setDisapproved(Integer disapproved) {
        this.disapproved = disapproved;
    }

    public void setRemovableAmount(Integer removableAmount) {
        this.removableAmount = removableAmount;
    }

    public void setStat(StatModel stat) {
        this.stat = stat;
    }

    public void setWage(WageModel wage) {
        this.wage = wage;
    }
}
