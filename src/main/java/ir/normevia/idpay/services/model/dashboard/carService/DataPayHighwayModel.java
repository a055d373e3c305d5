/*
 * Holds one highway toll payment record that Gson reads from the JSON keys in the SerializedName
 * annotations, including the plate and the list of debt bills it covers. It also carries the
 * record across Android components as a Parcelable. writeToParcel puts the seven strings first,
 * then six nested Parcelables, then the bill list, and the Parcel constructor reads them back in
 * the same order. The TitleModel values and the PlateModel each write their own content, and each
 * bill is rebuilt through the CREATOR of ListDebtPlateModel.
 */
package ir.normevia.idpay.services.model.dashboard.carService;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DataPayHighwayModel implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;
    @SerializedName("wallet_id")
    private String walletId;
    @SerializedName("track")
    private String track;
    @SerializedName("rrn")
    private String rrn;
    @SerializedName("entity")
    private TitleModel entity;
    @SerializedName("payment_type")
    private TitleModel paymentType;
    @SerializedName("supplier")
    private TitleModel supplier;
    @SerializedName("type")
    private TitleModel type;
    @SerializedName("status")
    private TitleModel status;
    @SerializedName("plate")
    private PlateModel plate;
    /**
     * Starts as null and stays null when the JSON has no bills key, so callers of getBills must
     * allow for null as well as an empty list.
     */
    @SerializedName("bills")
    private List<ListDebtPlateModel> bills = null;
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Android reaches this constructor through CREATOR; each readParcelable passes the class
     * loader of the expected type so the class name written in the parcel can be resolved.
     */
    public DataPayHighwayModel(Parcel in) {
        // This read order matches writeToParcel: id, amount, description, walletId, track, rrn,
        // createdAt, then entity, paymentType, supplier, type, status, plate and bills. Changing one
        // side means changing the other at the same position.
        this.id = in.readString();
        this.amount = in.readString();
        this.description = in.readString();
        this.walletId = in.readString();
        this.track = in.readString();
        this.rrn = in.readString();
        this.createdAt = in.readString();
        this.entity = in.readParcelable(TitleModel.class.getClassLoader());
        this.paymentType = in.readParcelable(TitleModel.class.getClassLoader());
        this.supplier = in.readParcelable(TitleModel.class.getClassLoader());
        this.type = in.readParcelable(TitleModel.class.getClassLoader());
        this.status = in.readParcelable(TitleModel.class.getClassLoader());
        this.plate = in.readParcelable(PlateModel.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, and an empty list
        // for an empty one, so a null bills list and an empty one both come back as they were
        // sent.
        this.bills = in.createTypedArrayList(ListDebtPlateModel.CREATOR);
    }

    public String getAmount() {
        return amount;
    }

    public List<ListDebtPlateModel> getBills() {
        return bills;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public TitleModel getEntity() {
        return entity;
    }

    public String getId() {
        return id;
    }

    public TitleModel getPaymentType() {
        return paymentType;
    }

    public PlateModel getPlate() {
        return plate;
    }

    public String getRrn() {
        return rrn;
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

    public String getWalletId() {
        return walletId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBills(List<ListDebtPlateModel> bills) {
        this.bills = bills;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntity(TitleModel entity) {
        this.entity = entity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymentType(TitleModel paymentType) {
        this.paymentType = paymentType;
    }

    public void setPlate(PlateModel plate) {
        this.plate = plate;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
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

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.amount);
        dest.writeString(this.description);
        dest.writeString(this.walletId);
        dest.writeString(this.track);
        dest.writeString(this.rrn);
        dest.writeString(this.createdAt);
        // writeParcelable writes the class name before the content, or a null marker for a null
        // field; readParcelable uses it to pick the CREATOR or to return null.
        dest.writeParcelable(this.entity, flags);
        dest.writeParcelable(this.paymentType, flags);
        dest.writeParcelable(this.supplier, flags);
        dest.writeParcelable(this.type, flags);
        dest.writeParcelable(this.status, flags);
        dest.writeParcelable(this.plate, flags);
        // Writes the element count and then each bill through its own writeToParcel, with no class
        // names, which is why the constructor must pass ListDebtPlateModel.CREATOR explicitly.
        dest.writeTypedList(this.bills);
    }


    /**
     * Android looks up this static CREATOR field by name when it rebuilds this type from a Parcel,
     * either as one object or as an array.
     */
    public static final Parcelable.Creator<DataPayHighwayModel> CREATOR = new Parcelable.Creator<DataPayHighwayModel>() {
        @Override
        public DataPayHighwayModel createFromParcel(Parcel source) {
            return new DataPayHighwayModel(source);
        }

        @Override
        public DataPayHighwayModel[] newArray(int size) {
            return new DataPayHighwayModel[size];
        }
    };
}
