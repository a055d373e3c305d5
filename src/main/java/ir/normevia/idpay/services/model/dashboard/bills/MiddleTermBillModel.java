/*
 * Describes the middle-term bill inside the "bills" object with the same five fields as
 * LastTermBillModel: bill id, type, title, amount and payment id.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class MiddleTermBillModel {

    @SerializedName("bill_id")
    private Long billId;
    @SerializedName("type")
    private ModelListX type;

    @SerializedName("title")
    private String title;

    /**
     * A primitive long defaults to 0 when the key is absent, unlike the boxed bill id and payment
     * id, which default to null.
     */
    @SerializedName("amount")
    private long amount;

    @SerializedName("payment_id")
    private Integer paymentId;

    public Long getBillId() {
        return billId;
    }

    public ModelListX getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public long getAmount() {
        return amount;
    }

    public Integer getPaymentId() {
        return paymentId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public void setType(ModelListX type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setPaymentId(Integer paymentId) {
        this.paymentId = paymentId;
    }
}
