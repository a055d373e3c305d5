/*
 * Carries a wallet's transfer limits as Gson reads them from the transfer object inside Setting.
 * Its fields and JSON keys match CashOut, except that it has no account field and its wage rule
 * maps to Wage__1, not Wage. No limit is enforced here; the class only stores what the response
 * sent.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import com.google.gson.annotations.SerializedName;

public class Transfer {

    /**
     * All limits are primitive longs, so a missing key reads as 0, and a JSON decimal or
     * out-of-range value makes Gson fail the parse.
     */
    @SerializedName("amount_max")
    private long amountMax;
    @SerializedName("amount_day_max")
    private long amountDayMax;
    @SerializedName("amount_min")
    private long amountMin;
    @SerializedName("count_day_max")
    private long countDayMax;
    /**
     * Null when the wage key is missing.
     */
    @SerializedName("wage")
    private Wage__1 wage;
    @SerializedName("removable_amount")
    private long removableAmount;
    @SerializedName("blocked")
    private boolean blocked;
    @SerializedName("disapproved")
    private long disapproved;

    public long getAmountDayMax() {
        return amountDayMax;
    }

    public long getAmountMax() {
        return amountMax;
    }

    public long getAmountMin() {
        return amountMin;
    }

    public long getCountDayMax() {
        return countDayMax;
    }

    public long getDisapproved() {
        return disapproved;
    }

    public long getRemovableAmount() {
        return removableAmount;
    }

    public Wage__1 getWage() {
        return wage;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setAmountDayMax(long amountDayMax) {
        this.amountDayMax = amountDayMax;
    }

    public void setAmountMax(long amountMax) {
        this.amountMax = amountMax;
    }

    public void setAmountMin(long amountMin) {
        this.amountMin = amountMin;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setCountDayMax(long countDayMax) {
        this.countDayMax = countDayMax;
    }

    public void setDisapproved(long disapproved) {
        this.disapproved = disapproved;
    }

    public void setRemovableAmount(long removableAmount) {
        this.removableAmount = removableAmount;
    }

    public void setWage(Wage__1 wage) {
        this.wage = wage;
    }
}
