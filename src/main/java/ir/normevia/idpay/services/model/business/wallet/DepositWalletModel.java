/*
 * Describes a wallet's deposit limits as Gson reads them from JSON: minimum, maximum and daily
 * amount, a daily count cap, a not_connect flag and nested StatModel statistics. All fields are
 * boxed, so missing keys come back as null.
 */
package ir.normevia.idpay.services.model.business.wallet;

import ir.normevia.idpay.services.model.StatModel;

import com.google.gson.annotations.SerializedName;

public class DepositWalletModel {
    @SerializedName("amount_day_max")
    private Integer amountDayMax;
    @SerializedName("amount_max")
    private Integer amountMax;
    @SerializedName("amount_min")
    private Integer amountMin;
    /**
     * A null count limit means the key was absent; nothing here treats it as zero or unlimited.
     */
    @SerializedName("count_day_max")
    private Integer countDayMax;
    @SerializedName("not_connect")
    private Boolean notConnect;
    @SerializedName("stat")
    private StatModel stat;
    /**
     * Unlike the cash-in and cash-out models, "wage" is a Boolean here. Gson needs a JSON true or
     * false under this key and fails on an object.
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

    public Integer getCountDayMax() {
        return countDayMax;
    }

    public Boolean getNotConnect() {
        return notConnect;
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

    public void setCountDayMax(Integer countDayMax) {
        this.countDayMax = countDayMax;
    }

    public void setNotConnect(Boolean notConnect) {
        this.notConnect = notConnect;
    }

    public void setStat(StatModel stat) {
        this.stat = stat;
    }

    public void setWage(Boolean wage) {
        this.wage = wage;
    }
}
