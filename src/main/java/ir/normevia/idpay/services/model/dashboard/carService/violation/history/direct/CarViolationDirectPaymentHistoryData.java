/*
 * Describes one direct-payment history entry, filled by Gson from the response JSON and made
 * Parcelable so it can be handed between Android components. Besides its string fields, it holds
 * nested supplier, type, payment type, status and plate objects from this package. The Parcel
 * constructor and writeToParcel must list the same strings in the same order, and CREATOR is how
 * Android reaches that constructor. Only the Parcel constructor is declared, so Gson creates
 * instances without running any constructor.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CarViolationDirectPaymentHistoryData implements Parcelable {
    @SerializedName("id")
    private String id;

    /**
     * Stored as the raw string from the JSON, so parse it before doing arithmetic.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("description")
    private String description;

    @SerializedName("wallet_number")
    private String walletNumber;

    @SerializedName("track")
    private String track;

    @SerializedName("rrn")
    private String rrn;

    @SerializedName("supplier")
    private Supplier supplier;

    /**
     * Type, PaymentType and Status are classes from this package. They are distinct from the
     * IdTitleOption fields used by ViolationHistoryData.
     */
    @SerializedName("type")
    private Type type;

    @SerializedName("payment_type")
    private PaymentType paymentType;

    @SerializedName("status")
    private Status status;

    @SerializedName("plate")
    private Plate plate;

    @SerializedName("created_at")
    private String createdAt;

    // Only the string fields are carried through the parcel
    public CarViolationDirectPaymentHistoryData(Parcel in) {
        // These reads follow exactly the order in which writeToParcel writes: id, amount,
        // description, walletNumber, track, rrn, createdAt. Swapping two reads would silently
        // exchange their values.
        this.id = in.readString();
        this.amount = in.readString();
        this.description = in.readString();
        this.walletNumber = in.readString();
        this.track = in.readString();
        this.rrn = in.readString();
        this.createdAt = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getWalletNumber() {
        return walletNumber;
    }

    public String getTrack() {
        return track;
    }

    public String getRrn() {
        return rrn;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public Type getType() {
        return type;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public Status getStatus() {
        return status;
    }

    public Plate getPlate() {
        return plate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setPlate(Plate plate) {
        this.plate = plate;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * To add a field to the parcel, add its write here and its read in the Parcel constructor at
     * the same position. writeString accepts null strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.amount);
        dest.writeString(this.description);
        dest.writeString(this.walletNumber);
        dest.writeString(this.track);
        dest.writeString(this.rrn);
        dest.writeString(this.createdAt);
    }
    /**
     * Android finds this static field by name to rebuild entries. newArray builds typed arrays for
     * parcelled lists.
     */
    public static final Parcelable.Creator<CarViolationDirectPaymentHistoryData> CREATOR = new Parcelable.Creator() {
        @Override
        public CarViolationDirectPaymentHistoryData createFromParcel(Parcel parcel) {
            return new CarViolationDirectPaymentHistoryData(parcel);
        }

        @Override
        public CarViolationDirectPaymentHistoryData[] newArray(int i) {
            return new CarViolationDirectPaymentHistoryData[i];
        }
    };
}
