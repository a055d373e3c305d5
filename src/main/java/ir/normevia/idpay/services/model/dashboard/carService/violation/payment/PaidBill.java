/*
 * Holds one paid bill record as Gson builds it from JSON: each field is bound by @SerializedName
 * to a snake_case key and exposed through plain getters and setters that do no checking or
 * conversion. It is reached as the nested "paid_bill" object of ViolationPaymentData. Unlike that
 * class it does not implement Parcelable, so it has no Parcel form of its own.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.payment;

import com.google.gson.annotations.SerializedName;

/**
 * models of Paid Violation information
 * */

public class PaidBill {

    /**
     * The amount is kept as text exactly as the JSON gives it; nothing here parses or validates
     * it, so callers that need arithmetic must parse it themselves.
     */
    @SerializedName(value = "amount")
    private String amount;
    /**
     * Both date fields, this one and occurDate, are raw strings in whatever format the server
     * sends; no date parsing happens in this class.
     */
    @SerializedName(value = "created_at")
    private String createdAt;
    /**
     * Delivery type and status are nested OptionIdTitle objects rather than strings, so they are
     * null when their key is absent from the JSON.
     */
    @SerializedName(value = "delivery_type")
    private OptionIdTitle deliveryType;
    @SerializedName(value = "description")
    private String description;
    /**
     * This is a primitive boolean, so a missing or null "has_image" key leaves it false instead of
     * null, unlike every other field here.
     */
    @SerializedName(value = "has_image")
    private boolean hasImage;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "occur_date")
    private String occurDate;
    @SerializedName(value = "paper_id")
    private String paperId;
    @SerializedName(value = "payment_id")
    private String paymentId;
    @SerializedName(value = "serial_no")
    private String serialNo;
    @SerializedName(value = "status")
    private OptionIdTitle status;
    @SerializedName(value = "violation_address")
    private String violationAddress;
    @SerializedName(value = "violation_type")
    private String violationType;


    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public OptionIdTitle getDeliveryType() {
        return deliveryType;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getOccurDate() {
        return occurDate;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public OptionIdTitle getStatus() {
        return status;
    }

    public String getViolationAddress() {
        return violationAddress;
    }

    public String getViolationType() {
        return violationType;
    }

    /**
     * The name follows the is-prefix convention for boolean getters applied to the field name
     * hasImage, which yields isHasImage.
     */
    public boolean isHasImage() {
        return hasImage;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveryType(OptionIdTitle deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOccurDate(String occurDate) {
        this.occurDate = occurDate;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setStatus(OptionIdTitle status) {
        this.status = status;
    }

    public void setViolationAddress(String violationAddress) {
        this.violationAddress = violationAddress;
    }

    public void setViolationType(String violationType) {
        this.violationType = violationType;
    }
}
