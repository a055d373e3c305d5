/*
 * Carries the bill id and payment id of a bill, plus the amount, type and timeout read from the
 * JSON. The two-argument constructor sets only the two ids, leaving amount, type and timeout null
 * until they are set or parsed.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class BillInfoModel {

    public BillInfoModel() {
    }

    public BillInfoModel(String billId, String paymentId) {
        this.billId = billId;
        this.paymentId = paymentId;
    }

    @SerializedName("bill_id")
    private String billId;

    @SerializedName("payment_id")
    private String paymentId;

    /**
     * Integer rather than int, so a missing "amount" key leaves null; unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("amount")
    private Integer amount;

    @SerializedName("type")
    private ModelListX type;

    @SerializedName("timeout")
    private String timeout;

    public Integer getAmount() {
        return amount;
    }

    public String getBillId() {
        return billId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getTimeout() {
        return timeout;
    }

    public ModelListX getType() {
        return type;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setType(ModelListX type) {
        this.type = type;
    }
}
