/*
 * Holds the result of a QR ticket payment, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Parcel support covers only id, amount, description, track and
 * createdAt. Entity, status, type and metadata are not written, so a copy rebuilt through CREATOR
 * has them null.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QrPaymentData implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("entity")
    private Entity entity;
    @SerializedName("status")
    private Status status;
    @SerializedName("type")
    private Type type;
    @SerializedName("amount")
    private long amount;
    @SerializedName("description")
    private String description;
    @SerializedName("track")
    private String track;
    @SerializedName("metadata")
    private Metadata metadata;
    @SerializedName("created_at")
    private String createdAt;


    /**
     * Reads the fields in exactly the order writeToParcel writes them: a String, a long, then
     * three Strings. Adding or reordering a field in one method but not the other misaligns every
     * later read.
     */
    public QrPaymentData(Parcel in) {
        id = in.readString();
        amount = in.readLong();
        description = in.readString();
        track = in.readString();
        createdAt = in.readString();
    }

    /**
     * The Android framework looks up this static CREATOR field to rebuild instances, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<QrPaymentData> CREATOR = new Creator<QrPaymentData>() {
        @Override
        public QrPaymentData createFromParcel(Parcel in) {
            return new QrPaymentData(in);
        }

        @Override
        public QrPaymentData[] newArray(int size) {
            return new QrPaymentData[size];
        }
    };

    public void setId(String id) {
        this.id = id;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public Entity getEntity() {
        return entity;
    }

    public Status getStatus() {
        return status;
    }

    public Type getType() {
        return type;
    }

    public long getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getTrack() {
        return track;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public String getCreatedAt() {
        return createdAt;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * For example, id "a", amount 5000, description null, track "t" and createdAt "c" are written
     * in that order. writeString accepts null and readString returns null for it, so null strings
     * survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeLong(amount);
        parcel.writeString(description);
        parcel.writeString(track);
        parcel.writeString(createdAt);
    }
}
