/*
 * Holds a run record that Gson reads from JSON: a provider entry as ModelListX, a creation time
 * string and the value under the "rrn" key. The parcel form carries only that rrn value and
 * createdAt, so provider is null after a round trip between components.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RunModel implements Parcelable {
    public static final Creator<RunModel> CREATOR = new Creator<RunModel>() {
        @Override
        public RunModel createFromParcel(Parcel in) {
            return new RunModel(in);
        }

        @Override
        public RunModel[] newArray(int size) {
            return new RunModel[size];
        }
    };
    @SerializedName("provider")
    private ModelListX provider;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * The JSON key "rrn" is stored in the field named rnn, which getRnn and setRnn read and write.
     */
    @SerializedName("rrn")
    private String rnn;

    public String getCreatedAt() {
        return createdAt;
    }

    public ModelListX getProvider() {
        return provider;
    }

    public String getRnn() {
        return rnn;
    }

    public void setCreatedAt(String str) {
        this.createdAt = str;
    }

    public void setProvider(ModelListX model) {
        this.provider = model;
    }

    public void setRnn(String str) {
        this.rnn = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // provider is not written, and the Parcel constructor reads rnn and then createdAt in this
        // same order.
        dest.writeString(rnn);
        dest.writeString(createdAt);
    }

    public RunModel(Parcel in) {
        rnn = in.readString();
        createdAt = in.readString();
    }

    public RunModel() {
    }
}
