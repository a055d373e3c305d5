/*
 * Maps the JSON "bill" object found under a history record's data: the bill string, numeric bill
 * id, payment id and track id.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import com.google.gson.annotations.SerializedName;

public class BillTelecomModel {

    @SerializedName("bill")
    private String bill;

    /**
     * Boxed Long and Integer keep absent keys as null instead of zero.
     */
    @SerializedName("bill_id")
    private Long billId;

    @SerializedName("payment_id")
    private Integer paymentId;
    @SerializedName("track_id")
    private String trackId;

    public String getBill() {
        return bill;
    }

    public Long getBillId() {
        return billId;
    }

    public Integer getPaymentId() {
        return paymentId;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public void setPaymentId(Integer paymentId) {
        this.paymentId = paymentId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }
}
