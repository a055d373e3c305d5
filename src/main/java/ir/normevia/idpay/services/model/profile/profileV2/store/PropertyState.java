/*
 * Holds the review state of one profile property, filled by Gson from JSON. It can also travel
 * between Android components as a Parcelable. Only propertyName, createdAt and updatedAt cross the
 * Parcel, written and read in that same order. So status and rejectReasons come back null from the
 * Parcel constructor however they were set before writing.
 */
package ir.normevia.idpay.services.model.profile.profileV2.store;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;
import ir.normevia.idpay.services.model.profile.profileV2.RejectReason;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
@SuppressWarnings({
        "unused"})
public class PropertyState implements Parcelable {
    @SerializedName("status")
    private ProfileIdOption status;

    // Not written to the Parcel, so this list is lost when the object passes through one.
    @SerializedName("reject_reasons")
    private List<RejectReason> rejectReasons = null;

    @SerializedName("property_name")
    private String propertyName;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;


    // Reads the three strings in exactly the order writeToParcel writes them. If either side is
    // reordered, the values land in the wrong fields, for example createdAt ends up holding the
    // property name.
    public PropertyState(Parcel in) {
        propertyName = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    // The Android framework uses this static CREATOR to rebuild instances from a Parcel and to
    // size arrays of them. newArray returns an array whose slots are all null.
    public static final Creator<PropertyState> CREATOR = new Creator<PropertyState>() {
        @Override
        public PropertyState createFromParcel(Parcel in) {
            return new PropertyState(in);
        }

        @Override
        public PropertyState[] newArray(int size) {
            return new PropertyState[size];
        }
    };

    // A no-argument constructor that Gson can use when it builds the object from JSON, so the
    // rejectReasons initializer runs.
    public PropertyState() {
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public List<RejectReason> getRejectReasons() {
        return rejectReasons;
    }

    public ProfileIdOption getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setRejectReasons(List<RejectReason> rejectReasons) {
        this.rejectReasons = rejectReasons;
    }

    public void setStatus(ProfileIdOption status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order here must stay matched to the reads in the Parcel constructor. A null
        // string is written and read back as null.
        dest.writeString(propertyName);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }
}
