/*
 * Holds settlement totals as primitive longs bound by Gson: a count, a settled amount and a wage
 * amount. Because they are primitives, a key missing from the JSON leaves the value at 0 rather
 * than null. Callers therefore cannot tell an absent total from a real zero.
 */
package ir.normevia.idpay.services.model.business.transactions;

import com.google.gson.annotations.SerializedName;

public class SettlementStatesModel {
    @SerializedName("count")
    private long count;
    @SerializedName("amount_settle")
    private long amountSettle;
    @SerializedName("amount_wage")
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
