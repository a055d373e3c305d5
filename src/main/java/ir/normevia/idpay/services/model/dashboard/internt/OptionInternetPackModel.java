/*
 * Parcelable Gson model of a titled group of SubOptionInternetPackModel entries. It sits in
 * SimTypeModel's packages list and nests the next level of options itself, so parcelling it walks
 * the whole tree below it.
 */
package ir.normevia.idpay.services.model.dashboard.internt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OptionInternetPackModel implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("options")
    private List<SubOptionInternetPackModel> options;

    public OptionInternetPackModel() {
    }

    protected OptionInternetPackModel(Parcel in) {
        title = in.readString();
        // Builds the list with SubOptionInternetPackModel.CREATOR, to match writeTypedList below;
        // the title must be read first because it was written first.
        options = in.createTypedArrayList(SubOptionInternetPackModel.CREATOR);
    }

    public static final Creator<OptionInternetPackModel> CREATOR = new Creator<OptionInternetPackModel>() {
        @Override
        public OptionInternetPackModel createFromParcel(Parcel in) {
            return new OptionInternetPackModel(in);
        }

        @Override
        public OptionInternetPackModel[] newArray(int size) {
            return new OptionInternetPackModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public List<SubOptionInternetPackModel> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // A null options list is written as a null marker and comes back as null, not as an empty
        // list.
        dest.writeTypedList(options);
    }
}
