/*
 * Represents one entry of the violation history list. Gson fills its fields from the response
 * JSON, and the Parcelable implementation lets an entry be passed between Android components.
 * writeToParcel and the Parcel constructor form a pair that must stay in step, writing and reading
 * the same eleven fields in the same order. CREATOR is the hook Android calls to run that
 * constructor. The nested type, supplier, status and plate objects travel as parcelables of their
 * own.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViolationHistoryData  implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private IdTitleOption type;

    /**
     * Kept as the string exactly as received, so any arithmetic or formatting must parse it at the
     * point of use.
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
    private IdTitleOption supplier;

    @SerializedName("status")
    private IdTitleOption status;

    @SerializedName("plate")
    private Plate plate;

    @SerializedName("created_at")
    private String createdAt;

    public String getId() {
        return id;
    }

    public IdTitleOption getType() {
        return type;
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

    public IdTitleOption getSupplier() {
        return supplier;
    }

    public IdTitleOption getStatus() {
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

    public void setType(IdTitleOption type) {
        this.type = type;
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

    public void setSupplier(IdTitleOption supplier) {
        this.supplier = supplier;
    }

    public void setStatus(IdTitleOption status) {
        this.status = status;
    }

    public void setPlate(Plate plate) {
        this.plate = plate;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format. Each write must match a read at the same
     * position in the Parcel constructor, or every later field is read from the wrong bytes.
     * writeString and writeParcelable both accept null, so an unset field round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.type, flags);
        dest.writeString(this.amount);
        dest.writeString(this.description);
        dest.writeString(this.walletNumber);
        dest.writeString(this.track);
        dest.writeString(this.rrn);
        dest.writeParcelable(this.supplier, flags);
        dest.writeParcelable(this.status, flags);
        dest.writeParcelable(this.plate, flags);
        dest.writeString(this.createdAt);
    }

    /**
     * Gson and any code that builds an entry by hand use this constructor, and all fields start
     * null.
     */
    public ViolationHistoryData() {
    }

    public ViolationHistoryData(Parcel in) {
        this.id = in.readString();
        // The class loader lets readParcelable locate the IdTitleOption creator while the parcel
        // is unmarshalled.
        this.type = in.readParcelable(IdTitleOption.class.getClassLoader());
        this.amount = in.readString();
        this.description = in.readString();
        this.walletNumber = in.readString();
        this.track = in.readString();
        this.rrn = in.readString();
        this.supplier = in.readParcelable(IdTitleOption.class.getClassLoader());
        this.status = in.readParcelable(IdTitleOption.class.getClassLoader());
        this.plate = in.readParcelable(Plate.class.getClassLoader());
        this.createdAt = in.readString();
    }

    /**
     * Android looks up this static field by name when it rebuilds a ViolationHistoryData from a
     * parcel. newArray supports parcelled arrays of entries.
     */
    public static final Parcelable.Creator<ViolationHistoryData> CREATOR = new Parcelable.Creator<ViolationHistoryData>() {
        @Override
        public ViolationHistoryData createFromParcel(Parcel source) {
            return new ViolationHistoryData(source);
        }

        @Override
        public ViolationHistoryData[] newArray(int size) {
            return new ViolationHistoryData[size];
        }
    };
}
