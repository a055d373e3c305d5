/*
 * Parcelable Gson model of a title and value pair; only the value has a getter, but both strings
 * are carried through a Parcel.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2.taxi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TitleValue implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public TitleValue() {
    }

    /**
     * Title is read before value because writeToParcel writes them in that order.
     */
    protected TitleValue(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays of TitleValue from a Parcel.
     */
    public static final Creator<TitleValue> CREATOR = new Creator<TitleValue>() {
        @Override
        public TitleValue createFromParcel(Parcel in) {
            return new TitleValue(in);
        }

        @Override
        public TitleValue[] newArray(int size) {
            return new TitleValue[size];
        }
    };

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }
}
