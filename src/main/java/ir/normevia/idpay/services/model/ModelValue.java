/*
 * An id, title and value triple that Gson fills from JSON or a caller builds, and that can be
 * passed through a Parcel. The Parcel constructor reads the three strings in the same order that
 * writeToParcel writes them: id, title, value.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelValue implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public ModelValue() {
    }

    /**
     * Builds an entry locally with id left null; writeString and readString carry that null
     * through a Parcel unchanged.
     */
    public ModelValue(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Read order must match writeToParcel; swapping two reads would put one field's text into
     * another.
     */
    protected ModelValue(Parcel in) {
        id = in.readString();
        title = in.readString();
        value = in.readString();
    }

    public static final Creator<ModelValue> CREATOR = new Creator<ModelValue>() {
        @Override
        public ModelValue createFromParcel(Parcel in) {
            return new ModelValue(in);
        }

        @Override
        public ModelValue[] newArray(int size) {
            return new ModelValue[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(value);
    }
}
