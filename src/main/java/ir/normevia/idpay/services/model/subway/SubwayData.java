/*
 * Holds one subway card record, with its id, name and serial, read by Gson from JSON and passed
 * between Android components as a Parcelable.
 */
package ir.normevia.idpay.services.model.subway;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubwayData implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("serial")
    private String serial;

    public SubwayData() {
    }

    /**
     * Reads id, name and serial in the same order writeToParcel writes them. All three are
     * strings, so a mismatch would swap values without any error.
     */
    protected SubwayData(Parcel in) {
        id = in.readString();
        name = in.readString();
        serial = in.readString();
    }

    /**
     * Android uses this to rebuild cards from a Parcel or to size arrays of them.
     */
    public static final Creator<SubwayData> CREATOR = new Creator<SubwayData>() {
        @Override
        public SubwayData createFromParcel(Parcel in) {
            return new SubwayData(in);
        }

        @Override
        public SubwayData[] newArray(int size) {
            return new SubwayData[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSerial() {
        return serial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(serial);
    }
}
