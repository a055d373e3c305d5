/*
 * Parcelable Gson model of a titled list of PackInternetModel options, the middle level between
 * OptionInternetPackModel and the individual packages.
 */
package ir.normevia.idpay.services.model.dashboard.internt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SubOptionInternetPackModel implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("options")
    private List<PackInternetModel> options;

    public SubOptionInternetPackModel() {
    }

    protected SubOptionInternetPackModel(Parcel in) {
        title = in.readString();
        // PackInternetModel.CREATOR rebuilds each element; writeTypedList stores no class names,
        // so every element comes back as a plain PackInternetModel.
        options = in.createTypedArrayList(PackInternetModel.CREATOR);
    }

    public static final Creator<SubOptionInternetPackModel> CREATOR = new Creator<SubOptionInternetPackModel>() {
        @Override
        public SubOptionInternetPackModel createFromParcel(Parcel in) {
            return new SubOptionInternetPackModel(in);
        }

        @Override
        public SubOptionInternetPackModel[] newArray(int size) {
            return new SubOptionInternetPackModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public List<PackInternetModel> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // The list is written after the title, the order in which the Parcel constructor reads
        // them.
        dest.writeTypedList(options);
    }
}
