/*
 * Represents one top-up entry (id, amount, type, phone and an optional internet package), filled
 * by Gson from the JSON keys in the annotations and moved between screens as a Parcelable. The
 * Parcel layout is positional: id, amount, type, phone, pack, in that order for both writeToParcel
 * and the Parcel constructor. equals and hashCode use all five fields, so an instance can sit in a
 * set or serve as a map key only while those fields stay unchanged.
 */
package ir.normevia.idpay.services.model.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Top-up row, mapped from JSON by the SerializedName names and passed around as a Parcelable.
 */
public class RowTopUpModel implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("amount")
    private long amount;

    @SerializedName("type")
    private TitleModel type;
    @SerializedName("phone")
    private String phone;
    /**
     * Starts as null and stays null when the JSON has no "package" key or when a null pack was
     * parceled.
     */
    @SerializedName("package")
    private PackInternetModel pack=null;


    public RowTopUpModel() {
    }

    /**
     * Nested models are read with their own class loaders so readParcelable can find their
     * CREATOR; the order must match writeToParcel field for field.
     */
    public RowTopUpModel(Parcel in) {
        id = in.readString();
        amount = in.readLong();
        type = in.readParcelable(TitleModel.class.getClassLoader());
        phone = in.readString();
        pack = in.readParcelable(PackInternetModel.class.getClassLoader());
    }

    public static final Creator<RowTopUpModel> CREATOR = new Creator<RowTopUpModel>() {
        @Override
        public RowTopUpModel createFromParcel(Parcel in) {
            return new RowTopUpModel(in);
        }

        @Override
        public RowTopUpModel[] newArray(int size) {
            return new RowTopUpModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public TitleModel getType() {
        return type;
    }

    public void setType(TitleModel type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PackInternetModel getPack() {
        return pack;
    }

    public void setPack(PackInternetModel pack) {
        this.pack = pack;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(amount);
        // writeParcelable records the class name ahead of the object, which is why the reader
        // needs only a class loader; a null type is written as a marker and read back as null.
        dest.writeParcelable(type, flags);
        dest.writeString(phone);
        dest.writeParcelable(pack, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RowTopUpModel that = (RowTopUpModel) o;
        return amount == that.amount &&
                Objects.equals(id, that.id) &&
                Objects.equals(type, that.type) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(pack, that.pack);
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals, so equal objects always give equal hashes.
        return Objects.hash(id, amount, type, phone, pack);
    }

    @Override
    public String toString() {
        return "RowTopUpModel{" +
                "id='" + id + '\'' +
                ", amount=" + amount +
                ", type=" + type +
                ", phone='" + phone + '\'' +
                ", pack=" + pack +
                '}';
    }
}
