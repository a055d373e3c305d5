/*
 * Wraps the OtpData found under the JSON "data" key so Gson can bind a whole response. It also
 * implements Parcelable so the object can be handed between Android components.
 */
package ir.normevia.idpay.services.model.business.otp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OtpResponseModel implements Parcelable {

    @SerializedName("data")
    private OtpData data;

    public OtpData getData() {
        return data;
    }

    public void setData(OtpData data) {
        this.data = data;
    }

    public OtpResponseModel() {
    }

    // Parcelable; nothing is carried through the parcel
    public OtpResponseModel(Parcel in) {
    }

    public static final Creator<OtpResponseModel> CREATOR = new Creator<OtpResponseModel>() {
        @Override
        public OtpResponseModel createFromParcel(Parcel in) {
            return new OtpResponseModel(in);
        }

        @Override
        public OtpResponseModel[] newArray(int size) {
            return new OtpResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes, matching the Parcel constructor that reads none, so data is null on any
     * instance CREATOR rebuilds.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
