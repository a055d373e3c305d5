package ir.normevia.idpay.services.model.dashboard.bills;

import json.JsonKey;

/**
 * Wraps the object found under the "bill" key.
 */
public class DataHistoryModel {

    @JsonKey("bill")
    private BillTelecomModel bill;

    public BillTelecomModel getBill() {
        return bill;
    }

    public void setBill(BillTelecomModel bill) {
        this.bill = bill;
    }
}
