/*
 * Gson model of a paid internet package or charge record: id, phone, amount, description, track,
 * creation time, the package bought, an entity and a status. It is parcelable so a record can be
 * passed between screens, and the nested package and status objects travel as Parcelables inside
 * the same Parcel.
 */
package ir.normevia.idpay.services.model.dashboard.internt;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

/**
 * A paid internet package or charge. entity is not written to a Parcel.
 */
public class PaymentSimModel implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("phone")
    private String phone;
    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;
    @SerializedName("track")
    private String track;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("package")
    private PackInternetModel _package;
    @SerializedName("entity")
    private ModelListX entity;
    @SerializedName("status")
    private TitleModel status;

    public PaymentSimModel() {
    }

    /**
     * The six strings are read first, then the package and the status, matching writeToParcel;
     * changing the order on one side only would misread every later field.
     */
    protected PaymentSimModel(Parcel in) {
        id = in.readString();
        phone = in.readString();
        amount = in.readString();
        description = in.readString();
        track = in.readString();
        createdAt = in.readString();
        // readParcelable reads the class name that writeParcelable stored, loads it with the given
        // class loader, and returns null when null was written, so a record without a package
        // survives the round trip.
        _package = in.readParcelable(PackInternetModel.class.getClassLoader());
        status = in.readParcelable(TitleModel.class.getClassLoader());
    }

    public static final Creator<PaymentSimModel> CREATOR = new Creator<PaymentSimModel>() {
        @Override
        public PaymentSimModel createFromParcel(Parcel in) {
            return new PaymentSimModel(in);
        }

        @Override
        public PaymentSimModel[] newArray(int size) {
            return new PaymentSimModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getTrack() {
        return track;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public PackInternetModel get_package() {
        return _package;
    }

    public ModelListX getEntity() {
        return entity;
    }

    public TitleModel getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(phone);
        dest.writeString(amount);
        dest.writeString(description);
        dest.writeString(track);
        dest.writeString(createdAt);
        // writeParcelable records the concrete class before the data so readParcelable can find
        // its CREATOR; flags are passed on to the nested objects.
        dest.writeParcelable(_package, flags);
        dest.writeParcelable(status, flags);
    }
}
