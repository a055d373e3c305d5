package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import p9.a_2;

/**
 * amountMin is a string here, while CashOut keeps its amount limits as longs.
 */
public class CashIn {

    @a_2("blocked")
    private boolean blocked;
    @a_2("amount_min")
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
