/*
 * Wraps the latest status of a profile, an id/title ProfileIdOption under the status key, so that
 * ProfileIndexData can parcel it as one nested object.
 */
package ir.normevia.idpay.services.model.profile.profileV2.index;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;

import com.google.gson.annotations.SerializedName;

public class LastStatus implements Parcelable {
    @SerializedName("status")
    private ProfileIdOption status;

    public LastStatus() {
    }

    protected LastStatus(Parcel in) {
        // This is the only field. A status written as null reads back as null, so getStatus may
        // return null after a round trip.
        status = in.readParcelable(ProfileIdOption.class.getClassLoader());
    }

    public static final Creator<LastStatus> CREATOR = new Creator<LastStatus>() {
        @Override
        public LastStatus createFromParcel(Parcel in) {
            return new LastStatus(in);
        }

        @Override
        public LastStatus[] newArray(int size) {
            return new LastStatus[size];
        }
    };

    public ProfileIdOption getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(status, flags);
    }
}
