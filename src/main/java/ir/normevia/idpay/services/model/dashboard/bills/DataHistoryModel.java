/*
 * Wraps the "data" object of a history record, which holds only its nested telecom bill.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import com.google.gson.annotations.SerializedName;

public class DataHistoryModel {

    @SerializedName("bill")
    private BillTelecomModel bill;

    public BillTelecomModel getBill() {
        return bill;
    }

    public void setBill(BillTelecomModel bill) {
        this.bill = bill;
    }
}
