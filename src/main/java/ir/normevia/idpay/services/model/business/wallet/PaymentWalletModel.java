/*
 * Describes a wallet's payment limits as parsed by Gson: minimum, maximum and daily amounts, a
 * daily count cap, a blocked flag, the removable amount and StatModel statistics. All fields are
 * boxed, so a missing key leaves null, and the class only stores and returns values.
 */
package ir.normevia.idpay.services.model.business.wallet;

import ir.normevia.idpay.services.model.StatModel;

import com.google.gson.annotations.SerializedName;

public class PaymentWalletModel {
    @SerializedName("amount_day_max")
    private Integer amountDayMax;
    @SerializedName("amount_max")
    private Integer amountMax;
    @SerializedName("amount_min")
    private Integer amountMin;
    /**
     * For this boxed Boolean, Boolean.TRUE.equals(getBlocked()) avoids a NullPointerException when
     * the key was absent.
     */
    @SerializedName("blocked")
    private Boolean blocked;
    @SerializedName("count_day_max")
    private Integer countDayMax;
    /**
     * This is an Integer, so a JSON value past 2,147,483,647 fails to parse.
     */
    @SerializedName("removable_amount")
    private Integer removableAmount;
    @SerializedName("stat")
    private StatModel stat;
    /**
     * As in the deposit model, "wage" is a Boolean here, while the cash-in and cash-out models
     * read an object under the same key.
     */
    @SerializedName("wage")
    private Boolean wage;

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

    public Integer getRemovableAmount() {
        return removableAmount;
    }

    public StatModel getStat() {
        return stat;
    }

    public Boolean getWage() {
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

    public void setRemovableAmount(Integer removableAmount) {
        this.removableAmount = removableAmount;
    }

    public void setStat(StatModel stat) {
        this.stat = stat;
    }

    public void setWage(Boolean wage) {
        this.wage = wage;
    }
}
