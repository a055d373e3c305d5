package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import p9.a_2;

/**
 * Cash-out limits for a wallet. All amounts and counts are primitive longs, so a value never set
 * reads as 0. A check against these limits cannot tell 0 from absent.
 */
public class CashOut {

    @a_2("amount_max")
    private long amountMax;
    @a_2("amount_day_max")
    private long amountDayMax;
    @a_2("amount_min")
    private long amountMin;
    @a_2("count_day_max")
    private long countDayMax;
    /**
     * wage holds a full Wage with its own stair list, unlike Deposit, where wage is only a
     * boolean.
     */
    @a_2("wage")
    private Wage wage;
    /**
     * account is typed Object, so callers must check its runtime type before casting.
     */
    @a_2("account")
    private Object account;
    @a_2("removable_amount")
    private long removableAmount;
    @a_2("blocked")
    private boolean blocked;
    @a_2("disapproved")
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
