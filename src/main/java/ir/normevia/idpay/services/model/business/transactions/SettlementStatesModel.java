package ir.normevia.idpay.services.model.business.transactions;

import p9.a_2;

/**
 * Counts and amounts are primitive longs. An absent value stays 0 and cannot be told apart from a
 * real zero.
 */
public class SettlementStatesModel {
    @a_2("count")
    private long count;
    @a_2("amount_settle")
    private long amountSettle;
    @a_2("amount_wage")
    private long amountWage;

    public long getAmountSettle() {
        return amountSettle;
    }

    public long getAmountWage() {
        return amountWage;
    }

    public long getCount() {
        return count;
    }

    public void setAmountSettle(long amountSettle) {
        this.amountSettle = amountSettle;
    }

    public void setAmountWage(long amountWage) {
        this.amountWage = amountWage;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
