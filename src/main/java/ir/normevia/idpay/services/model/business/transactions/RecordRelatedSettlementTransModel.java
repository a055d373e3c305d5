/*
 * Holds one related settlement record as Gson maps it: id and track strings, type and status as
 * ModelListX, amounts in AmountSettlement, and payment as a DateSingleModel.
 */
package ir.normevia.idpay.services.model.business.transactions;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class RecordRelatedSettlementTransModel {
    @SerializedName("id")
    private String id;
    @SerializedName("track")
    private String track;
    @SerializedName("type")
    private ModelListX type;
    /**
     * amount is an object, not a number: its AmountSettlement holds the amount, payment and
     * deposit strings.
     */
    @SerializedName("amount")
    private AmountSettlement amount;
    /**
     * type and status share ModelListX, so both deserialize from the same JSON object shape.
     */
    @SerializedName("status")
    private ModelListX status;
    @SerializedName("payment")
    private DateSingleModel payment;

    public AmountSettlement getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public DateSingleModel getPayment() {
        return payment;
    }

    public ModelListX getStatus() {
        return status;
    }

    public String getTrack() {
        return track;
    }

    public ModelListX getType() {
        return type;
    }

    public void setAmount(AmountSettlement amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayment(DateSingleModel payment) {
        this.payment = payment;
    }

    public void setStatus(ModelListX status) {
        this.status = status;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(ModelListX type) {
        this.type = type;
    }

}
