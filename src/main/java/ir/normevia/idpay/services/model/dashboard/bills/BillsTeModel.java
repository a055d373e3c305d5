package ir.normevia.idpay.services.model.dashboard.bills;

import json.JsonKey;

/**
 * Holds the last-term and middle-term bills. Either may be null, so check each before use.
 */
public class BillsTeModel {

    @JsonKey("last_term")
    private LastTermBillModel lastTerm;
    @JsonKey("middle_term")
    private MiddleTermBillModel middleTerm;

    public LastTermBillModel getLastTerm() {
        return lastTerm;
    }

    public MiddleTermBillModel getMiddleTerm() {
        return middleTerm;
    }

    public void setLastTerm(LastTermBillModel lastTerm) {
        this.lastTerm = lastTerm;
    }

    public void setMiddleTerm(MiddleTermBillModel middleTerm) {
        this.middleTerm = middleTerm;
    }
}
