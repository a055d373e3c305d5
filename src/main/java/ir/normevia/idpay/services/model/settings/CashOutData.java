package ir.normevia.idpay.services.model.settings;

import p9.a_2;

/**
 * Withdrawal stays text while wage is a nested Wage from this package; neither is checked.
 */
public class CashOutData {
    @a_2("wage")
    private Wage wage;
    @a_2("withdrawal")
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
