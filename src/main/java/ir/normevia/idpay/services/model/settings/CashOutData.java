/*
 * Gson binding for a settings "data" object holding a nested Wage and a "withdrawal" value kept as
 * a string; absent keys leave null.
 */
package ir.normevia.idpay.services.model.settings;

import com.google.gson.annotations.SerializedName;

public class CashOutData {
    @SerializedName("wage")
    private Wage wage;
    /**
     * Stored as text even if the JSON sends a number, so callers parse it themselves.
     */
    @SerializedName("withdrawal")
    private String withdrawal;

    public Wage getWage() {
        return wage;
    }

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setWage(Wage wage) {
        this.wage = wage;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }
}
