/*
 * An id, number and label row that Gson fills from JSON or a caller builds directly, and that can
 * be sent through a Parcel. Only id has a getter; number and label are set at construction or
 * parse and carried across the Parcel unchanged.
 */
package ir.normevia.idpay.services.model.dashboard.carService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RowHighwayModel implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("number")
    private String number;
    @SerializedName("label")
    private String label;

    public RowHighwayModel() {
    }

    public RowHighwayModel(String id, String number, String label) {
        this.id = id;
        this.number = number;
        this.label = label;
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; changing one side alone
     * shifts every later field into the wrong slot.
     */
    protected RowHighwayModel(Parcel in) {
        id = in.readString();
        number = in.readString();
        label = in.readString();
    }

    public static final Creator<RowHighwayModel> CREATOR = new Creator<RowHighwayModel>() {
        @Override
        public RowHighwayModel createFromParcel(Parcel in) {
            return new RowHighwayModel(in);
        }

        @Override
        public RowHighwayModel[] newArray(int size) {
            return new RowHighwayModel[size];
        }
    };

    public String getId() {
        return id;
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
    }
}
