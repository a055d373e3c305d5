/*
 * Holds an id/title pair that other profile classes use for a document type, a gender, a status
 * and a profile type. Gson fills both fields from JSON, and Parcelable lets the pair travel nested
 * inside those classes.
 */
package ir.normevia.idpay.services.model.profile.profileV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProfileIdOption implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public ProfileIdOption() {
    }

    /**
     * Reads id before title, matching writeToParcel; either value may be null.
     */
    protected ProfileIdOption(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public static final Creator<ProfileIdOption> CREATOR = new Creator<ProfileIdOption>() {
        @Override
        public ProfileIdOption createFromParcel(Parcel in) {
            return new ProfileIdOption(in);
        }

        @Override
        public ProfileIdOption[] newArray(int size) {
            return new ProfileIdOption[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only two strings are written, which is why describeContents returns 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }
}
