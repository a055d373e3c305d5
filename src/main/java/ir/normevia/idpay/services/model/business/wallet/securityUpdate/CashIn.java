/*
 * Carries a wallet's cash-in settings as Gson reads them from the cash_in key inside Setting: a
 * blocked flag and a minimum amount kept as the raw JSON string.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import com.google.gson.annotations.SerializedName;

public class CashIn {

    @SerializedName("blocked")
    private boolean blocked;
    @SerializedName("amount_min")
    private String amountMin;

    public String getAmountMin() {
        return amountMin;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setAmountMin(String amountMin) {
        this.amountMin = amountMin;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
}
