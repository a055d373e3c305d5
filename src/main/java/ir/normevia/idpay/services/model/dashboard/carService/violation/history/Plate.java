/*
 * Gson model of a plate's name and number, parcelable so it can be handed between Android
 * components with both fields kept.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Plate implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("number")
    private String number;

    public Plate() {
    }

    /**
     * Reads name and then number, mirroring writeToParcel; reordering either side alone would swap
     * the two strings.
     */
    protected Plate(Parcel in) {
        name = in.readString();
        number = in.readString();
    }

    /**
     * Android uses this to rebuild Plate objects and arrays from a Parcel.
     */
    public static final Creator<Plate> CREATOR = new Creator<Plate>() {
        @Override
        public Plate createFromParcel(Parcel in) {
            return new Plate(in);
        }

        @Override
        public Plate[] newArray(int size) {
            return new Plate[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(number);
    }
}
