/*
 * Holds one uploaded document image as Gson reads it from the profile JSON: a file id, an id/title
 * type and its property states. It also travels between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package ir.normevia.idpay.services.model.profile.profileV2;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.profile.profileV2.store.PropertyState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ImageNationalCard implements Parcelable {
    @SerializedName("file_id")
    private String fileId;
    @SerializedName("type")
    private ProfileIdOption type;
    @SerializedName("property_states")
    private List<PropertyState> propertyStates;

    public ImageNationalCard() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A type or list that was
     * written as null comes back as null.
     */
    protected ImageNationalCard(Parcel in) {
        fileId = in.readString();
        type = in.readParcelable(ProfileIdOption.class.getClassLoader());
        propertyStates = in.createTypedArrayList(PropertyState.CREATOR);
    }

    /**
     * Android calls this to rebuild instances, including the ones nested inside Personal.
     */
    public static final Creator<ImageNationalCard> CREATOR = new Creator<ImageNationalCard>() {
        @Override
        public ImageNationalCard createFromParcel(Parcel in) {
            return new ImageNationalCard(in);
        }

        @Override
        public ImageNationalCard[] newArray(int size) {
            return new ImageNationalCard[size];
        }
    };

    public String getFileId() {
        return fileId;
    }

    public ProfileIdOption getType() {
        return type;
    }

    public List<PropertyState> getPropertyStates() {
        return propertyStates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileId);
        dest.writeParcelable(type, flags);
        dest.writeTypedList(propertyStates);
    }
}
