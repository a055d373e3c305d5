/*
 * Parcelable Gson model of an id and a title; only the id is exposed, but the title is still kept
 * through a Parcel round trip.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2.taxi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Type implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public Type() {
    }

    /**
     * The order must mirror writeToParcel: id, then title.
     */
    protected Type(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public static final Creator<Type> CREATOR = new Creator<Type>() {
        @Override
        public Type createFromParcel(Parcel in) {
            return new Type(in);
        }

        @Override
        public Type[] newArray(int size) {
            return new Type[size];
        }
    };

    public String getId() {
        return id;
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }
}
