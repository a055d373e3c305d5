/*
 * Holds one taxi payment record as decoded from JSON, with its type, entity and status as
 * TitleModel values and the taxi details as a nested MetaInquiryTaxiModel, and lets it pass
 * between Android components as a Parcel. The Parcel constructor and writeToParcel must walk the
 * fields in the same order: id, type, amount, description, track, created_at, entity, status,
 * metadata. The no-argument constructor allows building an empty instance and filling it through
 * the setters.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class PaymentTaxiModel implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private TitleModel type;

    /**
     * Boxed so that a missing amount stays null rather than becoming 0; the Parcel code keeps that
     * difference with a presence byte.
     */
    @SerializedName("amount")
    private Integer amount;

    @SerializedName("description")
    private String description;

    @SerializedName("track")
    private String track;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("entity")
    private TitleModel entity;

    @SerializedName("status")
    private TitleModel status;

    @SerializedName("metadata")
    private MetaInquiryTaxiModel metadata;

    public PaymentTaxiModel(Parcel in) {
        id = in.readString();
        type = in.readParcelable(TitleModel.class.getClassLoader());
        // A leading byte says whether an amount follows: 0 means it was null and no int was
        // written, while any other value means the next int is the amount.
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readInt();
        }
        description = in.readString();
        track = in.readString();
        created_at = in.readString();
        entity = in.readParcelable(TitleModel.class.getClassLoader());
        status = in.readParcelable(TitleModel.class.getClassLoader());
        metadata = in.readParcelable(MetaInquiryTaxiModel.class.getClassLoader());
    }

    public static final Creator<PaymentTaxiModel> CREATOR = new Creator<PaymentTaxiModel>() {
        @Override
        public PaymentTaxiModel createFromParcel(Parcel in) {
            return new PaymentTaxiModel(in);
        }

        @Override
        public PaymentTaxiModel[] newArray(int size) {
            return new PaymentTaxiModel[size];
        }
    };

    public Integer getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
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

    public MetaInquiryTaxiModel getMetadata() {
        return metadata;
    }

    public TitleModel getStatus() {
        return status;
    }

    public String getTrack() {
        return track;
    }

    public TitleModel getType() {
        return type;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }


    /**
     * Leaves every field null; instances built this way get their values through the setters.
     */
    public PaymentTaxiModel() {
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public void setMetadata(MetaInquiryTaxiModel metadata) {
        this.metadata = metadata;
    }

    public void setStatus(TitleModel status) {
        this.status = status;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(TitleModel type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(type, flags);
        // For example, an amount of 5000 is written as byte 1 followed by int 5000, while a null
        // amount is written as byte 0 alone. Without this check, writeInt on a null Integer would
        // throw a NullPointerException during unboxing.
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(amount);
        }
        dest.writeString(description);
        dest.writeString(track);
        dest.writeString(created_at);
        dest.writeParcelable(entity, flags);
        dest.writeParcelable(status, flags);
        dest.writeParcelable(metadata, flags);
    }
}
