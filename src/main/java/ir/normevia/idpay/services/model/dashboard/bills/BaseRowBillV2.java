/*
 * Abstract base that declares the JSON fields its bill-row subclasses share: ids, amount,
 * description, inquiry id, creation time, issuing organization and extra metadata. Gson fills them
 * through the SerializedName keys, and subclasses inherit the getters and setters. The no-argument
 * constructor lets instances exist before any field is set.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public abstract class BaseRowBillV2 {

    @SerializedName("id")
    private String id;

    @SerializedName("bill_id")
    private String billId;

    @SerializedName("pay_id")
    private String payId;

    /**
     * Amount is kept as the raw JSON string rather than parsed to a number, unlike the long
     * amounts in the term bill models.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("description")
    private String description;

    @SerializedName("inquiry_id")
    private String inquiryId;

    /**
     * Creation time is also the unparsed JSON string; no date format is applied here.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("org")
    private TitleModel org;

    /**
     * Null unless the JSON carries a "metadata" object.
     */
    @SerializedName("metadata")
    private MetadataBillV2Model metadata = null;

    public BaseRowBillV2() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public TitleModel getOrg() {
        return org;
    }

    public void setOrg(TitleModel org) {
        this.org = org;
    }

    public MetadataBillV2Model getMetadata() {
        return metadata;
    }

    public void setMetadata(MetadataBillV2Model metadata) {
        this.metadata = metadata;
    }
}
