/*
 * Bank record that Gson fills from JSON and that Android can parcel into a Bundle or Intent. The
 * nested LogoDetail does not take part in parcelling itself: writeToParcel turns it into a JSON
 * string with Gson and the Parcel constructor parses it back, so the two sides must stay in step.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class BankModel implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("logo")
    private LogoDetail logo;

    /**
     * Reads must follow the order that writeToParcel writes, id, title and then logo. Any change must be
     * made on both sides.
     */
    public BankModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        // A null logo is written as the JSON text null, which fromJson reads back as null, so a
        // missing logo survives the round trip.
        logo = new Gson().fromJson(in.readString(), LogoDetail.class);
    }

    /**
     * Android locates this public static field named CREATOR by reflection when it unparcels a
     * BankModel.
     */
    public static final Creator<BankModel> CREATOR = new Creator<BankModel>() {
        @Override
        public BankModel createFromParcel(Parcel in) {
            return new BankModel(in);
        }

        @Override
        public BankModel[] newArray(int size) {
            return new BankModel[size];
        }
    };

    public BankModel() {
    }

    public String getId() {
        return id;
    }

    public LogoDetail getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(LogoDetail logo) {
        this.logo = logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        // Storing the logo as JSON keeps LogoDetail out of the Parcelable scheme; the constructor
        // must parse it with the same class.
        dest.writeString(new Gson().toJson(logo));
    }
}
