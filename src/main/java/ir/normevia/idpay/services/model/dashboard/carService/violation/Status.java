/*
 * Gson model with an id and a description that is also parcelable, so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Status implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("description")
    private String description;

    public Status() {
    }

    /**
     * Reads id and then description, the order writeToParcel writes them; a mismatch would swap
     * the two values.
     */
    protected Status(Parcel in) {
        id = in.readString();
        description = in.readString();
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Only id can be changed after creation; description is set only by Gson or by the Parcel
     * constructor.
     */
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
    }
}
