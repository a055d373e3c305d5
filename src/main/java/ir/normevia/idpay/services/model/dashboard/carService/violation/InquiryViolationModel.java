/*
 * Models one violation inquiry: its type, supplier and status as TitleModel, the plate as
 * PlateModel, the cost fields, and the list of BillViolationModel bills it returned. Gson fills
 * the fields from the annotated keys. The shouldHide flag carries no annotation, so Gson matches
 * it by its field name. writeToParcel and the Parcel constructor use one fixed field order. The
 * bills travel as a typed list through BillViolationModel's own parceling, and shouldHide travels
 * as a three-state byte so that null survives the round trip.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.PlateModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InquiryViolationModel implements Parcelable {

    /**
     * A raw Creator whose methods return Object. It still produces InquiryViolationModel instances
     * and arrays, through the Parcel constructor and newArray.
     */
    public static final Creator<InquiryViolationModel> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new InquiryViolationModel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new InquiryViolationModel[size];
        }
    };
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private TitleModel type;
    @SerializedName("amount")
    private String amount = "0";
    @SerializedName("description")
    private String description;
    @SerializedName("wallet_number")
    private String walletNumber;
    @SerializedName("track")
    private String track;
    @SerializedName("rrn")
    private String rrn;
    @SerializedName("supplier")
    private TitleModel supplier;
    @SerializedName("status")
    private TitleModel status;
    @SerializedName("plate")
    private PlateModel plate;
    /**
     * Stays null when the JSON has no bills key. Callers must handle null as well as an empty
     * list.
     */
    @SerializedName("bills")
    private List<BillViolationModel> bills = null;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Declared as a boxed Boolean, so it can be null as well as true or false. It starts false for
     * objects built through the no-arg constructor.
     */
    private Boolean shouldHide = false;

    public String getAmount() {
        return amount;
    }

    public List<BillViolationModel> getBills() {
        return bills;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public PlateModel getPlate() {
        return plate;
    }

    public String getRrn() {
        return rrn;
    }

    public Boolean getShouldHide() {
        return shouldHide;
    }

    public TitleModel getStatus() {
        return status;
    }

    public TitleModel getSupplier() {
        return supplier;
    }

    public String getTrack() {
        return track;
    }

    public TitleModel getType() {
        return type;
    }

    public String getWalletNumber() {
        return walletNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBills(List<BillViolationModel> bills) {
        this.bills = bills;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlate(PlateModel plate) {
        this.plate = plate;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setShouldHide(Boolean shouldHide) {
        this.shouldHide = shouldHide;
    }

    public void setStatus(TitleModel status) {
        this.status = status;
    }

    public void setSupplier(TitleModel supplier) {
        this.supplier = supplier;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(TitleModel type) {
        this.type = type;
    }

    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }

    public InquiryViolationModel() {
    }

    /**
     * Each field here pairs by position with one read in the Parcel constructor. Changing the
     * order or count of writes in only one place corrupts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable((Parcelable) this.type, flags);
        dest.writeString(this.amount);
        dest.writeString(this.description);
        dest.writeString(this.walletNumber);
        dest.writeString(this.track);
        dest.writeString(this.rrn);
        dest.writeParcelable((Parcelable) this.supplier, flags);
        dest.writeParcelable((Parcelable) this.status, flags);
        dest.writeParcelable((Parcelable) this.plate, flags);
        // writeTypedList writes the element count and then each bill through its own
        // writeToParcel. A null list is written as count -1.
        dest.writeTypedList(this.bills);
        dest.writeString(this.createdAt);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) ((this.shouldHide == null ? 0 : this.shouldHide.booleanValue() ? 1 : 2)));
    }

    /**
     * Rebuilds the object by reading the fields in the same order writeToParcel wrote them. The
     * nested TitleModel and PlateModel objects are resolved with their own class loaders.
     */
    public InquiryViolationModel(Parcel in) {
        this.bills = null;
        this.shouldHide = false;
        this.id = in.readString();
        this.type = (TitleModel) in.readParcelable(TitleModel.class.getClassLoader());
        this.amount = in.readString();
        this.description = in.readString();
        this.walletNumber = in.readString();
        this.track = in.readString();
        this.rrn = in.readString();
        this.supplier = (TitleModel) in.readParcelable(TitleModel.class.getClassLoader());
        this.status = (TitleModel) in.readParcelable(TitleModel.class.getClassLoader());
        this.plate = (PlateModel) in.readParcelable(PlateModel.class.getClassLoader());
        // BillViolationModel.CREATOR rebuilds each bill. A written count of -1 yields null rather
        // than an empty list.
        this.bills = in.createTypedArrayList(BillViolationModel.CREATOR);
        this.createdAt = in.readString();
        byte byte_ = in.readByte();
        // Byte 0 restores null, 1 restores true, and any other value gives false.
        this.shouldHide = byte_ == 0 ? null : byte_ == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
