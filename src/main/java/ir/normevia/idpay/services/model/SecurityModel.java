/*
 * Holds a security option that Gson reads from JSON: a type entry as ModelListX and a min_amount
 * string. The parcel form carries only minAmount, so type is null after unparceling.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SecurityModel implements Parcelable {
    public static final Creator<SecurityModel> CREATOR = new Creator<SecurityModel>() {
        @Override
        public SecurityModel createFromParcel(Parcel in) {
            return new SecurityModel(in);
        }

        @Override
        public SecurityModel[] newArray(int size) {
            return new SecurityModel[size];
        }
    };
    @SerializedName("type")
    private ModelListX type;
    /**
     * Kept as a string, so callers parse it before comparing amounts.
     */
    @SerializedName("min_amount")
    private String minAmount;

    public String getMinAmount() {
        return minAmount;
    }

    public ModelListX getType() {
        return type;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setType(ModelListX type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only minAmount is written, and the Parcel constructor reads back just that one string.
        dest.writeString(minAmount);
    }

    public SecurityModel(Parcel in) {
        minAmount = in.readString();
    }

    public SecurityModel() {
    }
}
