/*
 * Carries a wallet's cash-out limits as Gson reads them from the cash_out object inside Setting.
 * The amount and count limits are longs, the wage rule is a nested Wage object, and account is a
 * plain Object, so Gson keeps whatever JSON shape arrives as a generic value. Nothing here checks
 * or enforces the limits.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import com.google.gson.annotations.SerializedName;

public class CashOut {

    /**
     * Missing keys leave these longs at 0, so a limit of 0 looks the same as a missing one.
     */
    @SerializedName("amount_max")
    private long amountMax;
    @SerializedName("amount_day_max")
    private long amountDayMax;
    @SerializedName("amount_min")
    private long amountMin;
    @SerializedName("count_day_max")
    private long countDayMax;
    @SerializedName("wage")
    private Wage wage;
    /**
     * Because this is typed as Object, Gson stores whatever it finds here as a generic value such
     * as a map, list, string, number or boolean, and callers must check its runtime type before
     * using it.
     */
    @SerializedName("account")
    private Object account;
    @SerializedName("removable_amount")
    private long removableAmount;
    @SerializedName("blocked")
    private boolean blocked;
    @SerializedName("disapproved")
    private long disapproved;

    public Object getAccount() {
        return account;
    }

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

    public Wage getWage() {
        return wage;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setAccount(Object account) {
        this.account = account;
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

    public void setWage(Wage wage) {
        this.wage = wage;
    }
}
