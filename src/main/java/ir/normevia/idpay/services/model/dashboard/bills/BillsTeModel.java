/*
 * Groups the last-term and middle-term bills that arrive under "bills". Either one may be null
 * when the JSON omits it.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import com.google.gson.annotations.SerializedName;

public class BillsTeModel {

    @SerializedName("last_term")
    private LastTermBillModel lastTerm;
    @SerializedName("middle_term")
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
