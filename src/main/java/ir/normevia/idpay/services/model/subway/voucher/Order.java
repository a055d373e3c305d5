/*
 * Holds one voucher order, filled by Gson from JSON and able to move between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order, id,
 * track, amount flag and value, usedAt, expiresAt, createdAt, or reads shift onto the wrong
 * fields. station and status are not written, so an Order rebuilt from a parcel has both null.
 */
package ir.normevia.idpay.services.model.subway.voucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Order implements Parcelable {

    /**
     * Android uses CREATOR to rebuild single orders through the Parcel constructor and to allocate
     * typed Order arrays.
     */
    public static final Creator<Order> CREATOR = new Creator() {
        public Object createFromParcel(Parcel source) {
            return new Order(source);
        }

        public Object[] newArray(int size) {
            return new Order[size];
        }
    };
    @SerializedName("id")
    private String id;
    @SerializedName("track")
    private String track;
    @SerializedName("amount")
    private Long amount;
    @SerializedName("station")
    private Object station;
    @SerializedName("status")
    private Status status;
    @SerializedName("used_at")
    private String usedAt;
    @SerializedName("expires_at")
    private String expiresAt;
    @SerializedName("created_at")
    private String createdAt;

    public Order(Parcel in) {
        this.id = in.readString();
        this.track = in.readString();
        // Reads the presence byte that writeToParcel puts before amount: 0 means null and no long
        // follows, any other value means a long follows.
        if (in.readByte() == 0) {
            this.amount = null;
        } else {
            this.amount = in.readLong();
        }

        this.usedAt = in.readString();
        this.expiresAt = in.readString();
        this.createdAt = in.readString();
    }

    public String getId() {
        return this.id;
    }

    public String getTrack() {
        return this.track;
    }

    public Long getAmount() {
        return this.amount;
    }

    public Object getStation() {
        return this.station;
    }

    public Status getStatus() {
        return this.status;
    }

    public String getUsedAt() {
        return this.usedAt;
    }

    public String getExpiresAt() {
        return this.expiresAt;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setStation(Object station) {
        this.station = station;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setUsedAt(String usedAt) {
        this.usedAt = usedAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.track);
        // A Parcel cannot hold a null long, so a flag byte comes first; for amount 5000 the parcel
        // gets byte 1 then long 5000, for null only byte 0.
        if (this.amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.amount);
        }

        dest.writeString(this.usedAt);
        dest.writeString(this.expiresAt);
        dest.writeString(this.createdAt);
    }
}
