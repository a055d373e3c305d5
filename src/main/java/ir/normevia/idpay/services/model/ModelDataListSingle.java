/*
 * Wraps a list that Gson reads from "data" and lets it cross a Parcel. writeToParcel writes the
 * whole list with writeValue, and the Parcel constructor reads it back with readValue, so the two
 * must stay in step.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a reply whose list payload sits under the "data" key.
 */
public class ModelDataListSingle<T> implements Parcelable {
    @SerializedName("data")
    private List<T> data;

    public ModelDataListSingle() {
    }

    protected ModelDataListSingle(Parcel in) {
        // readValue uses this class's loader. The cast is unchecked, so element types are not
        // verified here.
        data = (List<T>) in.readValue(getClass().getClassLoader());
    }

    /**
     * Android looks up CREATOR to rebuild the wrapper from a Parcel.
     */
    public static final Creator<ModelDataListSingle> CREATOR = new Creator<ModelDataListSingle>() {
        @Override
        public ModelDataListSingle createFromParcel(Parcel in) {
            return new ModelDataListSingle<>(in);
        }

        @Override
        public ModelDataListSingle[] newArray(int size) {
            return new ModelDataListSingle[size];
        }
    };

    public List<T> getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue throws at runtime if the list holds an element type that Parcel cannot write.
        dest.writeValue(data);
    }
}
