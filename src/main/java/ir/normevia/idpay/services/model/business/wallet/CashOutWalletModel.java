/*
 * Carries a wallet's cash-out settings: per-transaction and per-day amount limits, a daily count
 * cap, an account string, the removable amount, and nested StatModel and WageModel objects. Gson
 * fills the fields from the JSON keys named in @SerializedName. The setters are needed only when
 * code builds or changes an instance itself.
 */
package ir.normevia.idpay.services.model.business.wallet;

import ir.normevia.idpay.services.model.StatModel;
import ir.normevia.idpay.services.model.WageModel;

import com.google.gson.annotations.SerializedName;

public class CashOutWalletModel {
    @SerializedName("account")
    private String account;
    /**
     * Nothing here checks that amountMin, amountMax and amountDayMax are in order; the values are
     * kept exactly as the server sends them.
     */
    @SerializedName("amount_day_max")
    private Integer amountDayMax;
    @SerializedName("amount_max")
    private Integer amountMax;
    @SerializedName("amount_min")
    private Integer amountMin;
    @SerializedName("blocked")
    private Boolean blocked;
    @SerializedName("count_day_max")
    private Integer countDayMax;
    @SerializedName("disapproved")
    private Integer disapproved;
    /**
     * This is an Integer like the limits above, so null means the key was missing, not a zero
     * balance.
     */
    @SerializedName("removable_amount")
    private Integer removableAmount;
    @SerializedName("stat")
    private StatModel stat;
    /**
     * Gson expects a JSON object under "wage" here. It leaves the field null when the key is
     * absent or null.
     */
    @SerializedName("wage")
    private WageModel wage;

    public String getAccount() {
        return account;
    }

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

    public void setAccount(String account) {
        this.account = account;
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
