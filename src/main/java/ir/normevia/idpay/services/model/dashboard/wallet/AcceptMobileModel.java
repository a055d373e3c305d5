/*
 * Stores an accept flag, a description and a creation time taken from the JSON keys is_accept,
 * description and created_at, and carries them through Parcels. The Parcel constructor reads the
 * flag byte and then the two strings, in the order writeToParcel writes them.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AcceptMobileModel implements Parcelable {

    @SerializedName("is_accept")
    public boolean isAccept;

    @SerializedName("description")
    public String description;

    @SerializedName("created_at")
    public String createdAt;


    public AcceptMobileModel(Parcel in) {
        // The flag travels as a single byte: any nonzero byte gives true, and 0 gives false.
        isAccept = in.readByte() != 0;
        description = in.readString();
        createdAt = in.readString();
    }

    public static final Creator<AcceptMobileModel> CREATOR = new Creator<AcceptMobileModel>() {
        @Override
        public AcceptMobileModel createFromParcel(Parcel in) {
            return new AcceptMobileModel(in);
        }

        @Override
        public AcceptMobileModel[] newArray(int size) {
            return new AcceptMobileModel[size];
        }
    };

    public AcceptMobileModel() {

    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public boolean isAccept() {
        return isAccept;
    }

    public void setAccept(boolean accept) {
        isAccept = accept;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes 1 for true and 0 for false, which matches the nonzero test on the read side.
        parcel.writeByte((byte) (isAccept ? 1 : 0));
        parcel.writeString(description);
        parcel.writeString(createdAt);
    }
}
