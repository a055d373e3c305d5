/*
 * Gson model of an id and title pair that can be sent through a Parcel; only the title has a
 * getter, but the id still travels in the Parcel.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IdTitleOption implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public IdTitleOption() {
    }

    /**
     * The field order here must match writeToParcel: id first, then title.
     */
    protected IdTitleOption(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public static final Creator<IdTitleOption> CREATOR = new Creator<IdTitleOption>() {
        @Override
        public IdTitleOption createFromParcel(Parcel in) {
            return new IdTitleOption(in);
        }

        @Override
        public IdTitleOption[] newArray(int size) {
            return new IdTitleOption[size];
        }
    };

    public String getTitle() {
        return title;
    }

    /**
     * Zero tells Android the Parcel holds no file descriptors.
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
