/*
 * Holds the fields Gson reads from the JSON keys id, type, user_id, ulid, wallet_no, currency,
 * decimal_places, created_at and updated_at, and carries them through Parcels. writeToParcel emits
 * id, type, userId, walletNo, currency, decimalPlaces, createdAt and updatedAt in that order, and
 * the Parcel constructor reads the same sequence back. The getters and setters only store and
 * return values, with no conversion.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OpponentV3Model implements Parcelable {

    @SerializedName("id")
    public long id;

    @SerializedName("type")
    public String type;

    @SerializedName("user_id")
    public String userId;

    /**
     * Because this field is typed Object, Gson stores whatever JSON value arrives: null, a String,
     * a number as a Double, or a map or list for nested JSON. Callers must check the runtime type
     * before they use it.
     */
    @SerializedName("ulid")
    public Object ulid;

    @SerializedName("wallet_no")
    public String walletNo;

    @SerializedName("currency")
    public String currency;

    /**
     * Stored as a long, so a JSON integer such as 2 maps directly, and a missing key leaves 0.
     */
    @SerializedName("decimal_places")
    public long decimalPlaces;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("updated_at")
    public String updatedAt;

    /**
     * The reads go long, three strings, long, then two strings, in line with writeToParcel. If the
     * order changes on one side only, later values are read from the wrong positions, for example
     * currency would pick up the walletNo string.
     */
    public OpponentV3Model(Parcel in) {
        id = in.readLong();
        type = in.readString();
        userId = in.readString();
        walletNo = in.readString();
        currency = in.readString();
        decimalPlaces = in.readLong();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    public static final Creator<OpponentV3Model> CREATOR = new Creator<OpponentV3Model>() {
        @Override
        public OpponentV3Model createFromParcel(Parcel in) {
            return new OpponentV3Model(in);
        }

        @Override
        public OpponentV3Model[] newArray(int size) {
            return new OpponentV3Model[size];
        }
    };

    public OpponentV3Model() {

    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public long getDecimalPlaces() {
        return decimalPlaces;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Object getUlid() {
        return ulid;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getWalletNo() {
        return walletNo;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDecimalPlaces(long decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUlid(Object ulid) {
        this.ulid = ulid;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWalletNo(String walletNo) {
        this.walletNo = walletNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here defines the format the Parcel constructor expects; the two methods
        // must change together.
        parcel.writeLong(id);
        parcel.writeString(type);
        parcel.writeString(userId);
        parcel.writeString(walletNo);
        parcel.writeString(currency);
        parcel.writeLong(decimalPlaces);
        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);
    }
}
