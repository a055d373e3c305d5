/*
 * Holds one vehicle plate with its id, number, label and name, mapped by Gson and passed between
 * Android components as a Parcelable. The Parcel constructor reads the four strings back in the
 * same order writeToParcel writes them. The getters for id, label and number wrap the value in a
 * new Optional2, while getName returns the raw string, which may be null.
 */
package ir.normevia.idpay.services.model.dashboard.carService;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.view.util.Optional2;

import com.google.gson.annotations.SerializedName;

/**
 * save plate data
 *
 */
public class PlateModel implements Parcelable {

    public static final Creator<PlateModel> CREATOR = new Creator<PlateModel>() {
        @Override
        public PlateModel createFromParcel(Parcel in) {
            return new PlateModel(in);
        }

        @Override
        public PlateModel[] newArray(int size) {
            return new PlateModel[size];
        }
    };
    @SerializedName("id")
    private String id;
    @SerializedName("number")
    private String number;
    @SerializedName("label")
    private String label;
    @SerializedName("name")
    private String name;

    public PlateModel() {
    }

    /**
     * The read order must match writeToParcel exactly: id, number, label, name.
     */
    public PlateModel(Parcel in) {
        id = in.readString();
        number = in.readString();
        label = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(number);
        dest.writeString(label);
        dest.writeString(name);
    }

    public Optional2<String> getId() {
        return new Optional2<>(id);
    }

    public Optional2<String> getLabel() {
        return new Optional2<>(label);
    }

    /**
     * Unlike the other getters this one is not wrapped, so callers must handle a null name
     * themselves.
     */
    public String getName() {
        return name;
    }

    public Optional2<String> getNumber() {
        return new Optional2<>(number);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
