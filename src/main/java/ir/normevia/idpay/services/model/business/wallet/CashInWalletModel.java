/*
 * Holds a wallet's cash-in settings as Gson parses them from JSON. Each @SerializedName maps a
 * snake_case key onto a camelCase field, and the class only stores and returns the values. Every
 * field is a boxed type, so a key missing from the response leaves its field null rather than
 * false or zero.
 */
package ir.normevia.idpay.services.model.business.wallet;

import ir.normevia.idpay.services.model.StatModel;
import ir.normevia.idpay.services.model.WageModel;

import com.google.gson.annotations.SerializedName;

public class CashInWalletModel {
    /**
     * A boxed Boolean unboxes to a NullPointerException when the key was absent, so test it with
     * Boolean.TRUE.equals(getAccessDeposit()) rather than using it directly in an if.
     */
    @SerializedName("access_deposit")
    private Boolean accessDeposit;
    /**
     * Limits are read as Integer, so Gson rejects a JSON number outside the int range, such as
     * 3000000000, instead of truncating it.
     */
    @SerializedName("amount_max")
    private Integer amountMax;
    @SerializedName("amount_min")
    private Integer amountMin;
    @SerializedName("blocked")
    private Boolean blocked;
    @SerializedName("disapproved")
    private Integer disapproved;
    @SerializedName("gateway")
    private String gateway;
    @SerializedName("stat")
    private StatModel stat;
    @SerializedName("wage")
    private WageModel wage;

    public Boolean getAccessDeposit() {
        return accessDeposit;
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

    public Integer getDisapproved() {
        return disapproved;
    }

    public String getGateway() {
        return gateway;
    }

    public StatModel getStat() {
        return stat;
    }

    public WageModel getWage() {
        return wage;
    }

    public void setAccessDeposit(Boolean accessDeposit) {
        this.accessDeposit = accessDeposit;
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

    public void setDisapproved(Integer disapproved) {
        this.disapproved = disapproved;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setStat(StatModel stat) {
        this.stat = stat;
    }

    public void setWage(WageModel wage) {
        this.wage = wage;
    }
}
