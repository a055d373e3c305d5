/*
 * Carries a wallet's deposit settings as Gson reads them from the deposit object inside Setting:
 * daily count and amount limits, a per-deposit minimum and maximum, and two flags. Unlike CashOut
 * and Transfer, wage here is a plain boolean, not a nested rule object.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import com.google.gson.annotations.SerializedName;

public class Deposit {

    @SerializedName("count_day_max")
    private long countDayMax;
    @SerializedName("not_connect")
    private boolean notConnect;
    @SerializedName("amount_day_max")
    private long amountDayMax;
    @SerializedName("amount_min")
    private long amountMin;
    @SerializedName("amount_max")
    private long amountMax;
    /**
     * The JSON must send true or false here; an object under the wage key would make Gson fail to
     * parse the whole response.
     */
    @SerializedName("wage")
    private boolean wage;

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

    public boolean isNotConnect() {
        return notConnect;
    }

    public boolean isWage() {
        return wage;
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

    public void setCountDayMax(long countDayMax) {
        this.countDayMax = countDayMax;
    }

    public void setNotConnect(boolean notConnect) {
        this.notConnect = notConnect;
    }

    public void setWage(boolean wage) {
        this.wage = wage;
    }
}
