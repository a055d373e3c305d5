/*
 * Generic envelope that Gson fills from the "data" key of a reply, and that can also travel in a
 * Parcel. The Parcel constructor and writeToParcel move the single payload with readValue and
 * writeValue, so the payload must be a type Parcel.writeValue can write.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a reply whose payload sits under the "data" key.
 */
public class ModelDataSingle<T> implements Parcelable {
    @SerializedName("data")
    private T data;

    public ModelDataSingle() {
    }

    protected ModelDataSingle(Parcel in) {
        // readValue reads back the type tag that writeValue stored; this class's loader is used to
        // find Parcelable payload classes.
        data = (T) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<ModelDataSingle> CREATOR = new Creator<ModelDataSingle>() {
        @Override
        public ModelDataSingle createFromParcel(Parcel in) {
            return new ModelDataSingle<>(in);
        }

        @Override
        public ModelDataSingle[] newArray(int size) {
            return new ModelDataSingle[size];
        }
    };

    public T getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }
}
