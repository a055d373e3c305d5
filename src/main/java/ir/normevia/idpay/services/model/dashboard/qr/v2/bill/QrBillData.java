/*
 * Describes one bill: ids, bill and pay ids, amount, description, creation time, a status and an
 * org of type Status, and free-form metadata and deadline. Gson fills every field from the JSON,
 * but the Parcelable side carries only the seven string fields, written and read in the same
 * order.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2.bill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QrBillData implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("inquiry_id")
    private String inquiryId;
    @SerializedName("bill_id")
    private String billId;
    @SerializedName("pay_id")
    private String payId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * status and org share the Status type, so Gson parses both with the same shape.
     */
    @SerializedName("status")
    private Status status;
    @SerializedName("org")
    private Status org;
    /**
     * Both fields are typed as Object, so Gson builds whatever generic value the JSON holds, such
     * as a map, list, number or string, and callers must cast it.
     */
    @SerializedName("metadata")
    private Object metadata;
    @SerializedName("deadline_at")
    private Object deadlineAt;

    /**
     * Reads id, inquiryId, billId, payId, amount, description and createdAt in the order
     * writeToParcel writes them. status, org, metadata and deadlineAt are not in the parcel, so an
     * instance rebuilt here has them null.
     */
    public QrBillData(Parcel in) {
        id = in.readString();
        inquiryId = in.readString();
        billId = in.readString();
        payId = in.readString();
        // amount is a string here, so its text is copied as is with no numeric parsing.
        amount = in.readString();
        description = in.readString();
        createdAt = in.readString();
    }

    public String getAmount() {
        return amount;
    }

    public String getBillId() {
        return billId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDeadlineAt() {
        return deadlineAt;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public Object getMetadata() {
        return metadata;
    }

    public Status getOrg() {
        return org;
    }

    public String getPayId() {
        return payId;
    }

    public Status getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeadlineAt(Object deadlineAt) {
        this.deadlineAt = deadlineAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setMetadata(Object metadata) {
        this.metadata = metadata;
    }

    public void setOrg(Status org) {
        this.org = org;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public static final Creator<QrBillData> CREATOR = new Creator<QrBillData>() {
        @Override
        public QrBillData createFromParcel(Parcel in) {
            return new QrBillData(in);
        }

        @Override
        public QrBillData[] newArray(int size) {
            return new QrBillData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new parcelled field needs a write here and a read at the same position in the Parcel
     * constructor; otherwise every later read shifts by one slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(inquiryId);
        dest.writeString(billId);
        dest.writeString(payId);
        dest.writeString(amount);
        dest.writeString(description);
        dest.writeString(createdAt);
    }
}
