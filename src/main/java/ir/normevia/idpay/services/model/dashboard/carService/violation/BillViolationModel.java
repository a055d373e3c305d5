/*
 * Models one traffic-violation bill as returned by a server and lets it be passed between Android
 * components. Gson fills the fields from JSON keys named in the annotations, and the getters and
 * setters read and replace them. writeToParcel and the Parcel constructor flatten and rebuild the
 * object field by field in one fixed order. The delivery type and status are nested Parcelable
 * objects, so each is written with its own class and read back with that class's loader.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class BillViolationModel implements Parcelable {

    /**
     * Android calls this raw Creator to rebuild instances from a Parcel. Its methods are declared
     * to return Object, but createFromParcel delegates to the Parcel constructor and newArray
     * allocates a real BillViolationModel array, so the declared generic type still holds at run
     * time.
     */
    public static final Creator<BillViolationModel> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new BillViolationModel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new BillViolationModel[size];
        }
    };
    @SerializedName("id")
    private String id;
    @SerializedName("paper_id")
    private String paperId;
    @SerializedName("payment_id")
    private String paymentId;
    @SerializedName("serial_no")
    private String serialNo;
    /**
     * The "0" default holds after Gson parsing only when the JSON has no amount key, because Gson
     * builds the object through the no-arg constructor. An instance rebuilt from a Parcel always
     * takes the written value instead.
     */
    @SerializedName("amount")
    private String amount = "0";
    @SerializedName("has_image")
    private boolean hasImage;
    @SerializedName("occur_date")
    private String occurDate;
    @SerializedName("delivery_type")
    private TitleModel deliveryType;
    @SerializedName("description")
    private String description;
    @SerializedName("violation_type")
    private String violationType;
    @SerializedName("violation_address")
    private String violationAddress;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives here: a String, a Double for
     * a number, a map for an object or a list for an array. Callers must check the type before
     * using it.
     */
    @SerializedName("parent_id")
    private Object parentId;
    @SerializedName("status")
    private Status status;

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public TitleModel getDeliveryType() {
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

    public Object getParentId() {
        return parentId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public Status getStatus() {
        return status;
    }

    public String getViolationAddress() {
        return violationAddress;
    }

    public String getViolationType() {
        return violationType;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveryType(TitleModel deliveryType) {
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

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setViolationAddress(String violationAddress) {
        this.violationAddress = violationAddress;
    }

    public void setViolationType(String violationType) {
        this.violationType = violationType;
    }

    public BillViolationModel() {
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly. A field
     * added or moved in only one of the two shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.paperId);
        dest.writeString(this.paymentId);
        dest.writeString(this.serialNo);
        dest.writeString(this.amount);
        // A Parcel has no plain boolean write here, so the flag goes out as one byte, 1 or 0. The
        // constructor reads it back as true for any nonzero byte.
        dest.writeByte((byte) (this.hasImage ? 1 : 0));
        dest.writeString(this.occurDate);
        // writeParcelable records the object's class name, or a null marker, before its contents.
        // A null deliveryType, or a null status below, therefore comes back as null.
        dest.writeParcelable(this.deliveryType, flags);
        dest.writeString(this.description);
        dest.writeString(this.violationType);
        dest.writeString(this.violationAddress);
        dest.writeString(this.createdAt);
        dest.writeParcelable(this.status, flags);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Each nested object's
     * class loader is passed so readParcelable can resolve the class name stored for it.
     */
    public BillViolationModel(Parcel in) {
        this.id = in.readString();
        this.paperId = in.readString();
        this.paymentId = in.readString();
        this.serialNo = in.readString();
        this.amount = in.readString();
        this.hasImage = in.readByte() != 0;
        this.occurDate = in.readString();
        this.deliveryType = in.readParcelable(TitleModel.class.getClassLoader());
        this.description = in.readString();
        this.violationType = in.readString();
        this.violationAddress = in.readString();
        this.createdAt = in.readString();
        this.status = in.readParcelable(Status.class.getClassLoader());
    }

    /**
     * Returning 0 declares that no file descriptors are among the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
