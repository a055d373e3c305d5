/*
 * Parcelable Gson model of one sim entry with id, title, logo, lists of codes and amounts, and a
 * list of OptionInternetPackModel groups. OptionInternetModel holds three of these, and parcelling
 * one writes its whole package tree.
 */
package ir.normevia.idpay.services.model.dashboard.internt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SimTypeModel implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("logo")
    private String logo;
    @SerializedName("codes")
    private List<String> codes;
    @SerializedName("amounts")
    private List<String> amounts;
    @SerializedName("packages")
    private List<OptionInternetPackModel> packages;

    public SimTypeModel() {
    }

    protected SimTypeModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        logo = in.readString();
        // createStringArrayList pairs with writeStringList; a list written as null is read back as
        // null rather than as an empty list.
        codes = in.createStringArrayList();
        amounts = in.createStringArrayList();
        // This must come last to match writeTypedList at the end of writeToParcel; each element is
        // rebuilt with OptionInternetPackModel.CREATOR.
        packages = in.createTypedArrayList(OptionInternetPackModel.CREATOR);
    }

    public static final Creator<SimTypeModel> CREATOR = new Creator<SimTypeModel>() {
        @Override
        public SimTypeModel createFromParcel(Parcel in) {
            return new SimTypeModel(in);
        }

        @Override
        public SimTypeModel[] newArray(int size) {
            return new SimTypeModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns the list Gson or the Parcel built; a caller that changes it changes this object's
     * state.
     */
    public List<String> getCodes() {
        return codes;
    }

    public List<String> getAmounts() {
        return amounts;
    }

    public List<OptionInternetPackModel> getPackages() {
        return packages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(logo);
        dest.writeStringList(codes);
        dest.writeStringList(amounts);
        dest.writeTypedList(packages);
    }
}
