/*
 * Describes the last-term bill inside the "bills" object (bill id, type, title, amount and payment
 * id), filled by Gson. It matches MiddleTermBillModel field for field.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class LastTermBillModel {

    @SerializedName("bill_id")
    private Long billId;
    @SerializedName("type")
    private ModelListX type;

    @SerializedName("title")
    private String title;

    /**
     * Primitive long, so a missing "amount" key reads as 0, whereas the boxed bill id and payment
     * id stay null.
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
