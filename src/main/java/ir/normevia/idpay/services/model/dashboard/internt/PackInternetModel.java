/*
 * Gson model of a single internet package with bundle id, title, amount, bill amount, duration and
 * a sim type. It is the leaf of the SimTypeModel, OptionInternetPackModel,
 * SubOptionInternetPackModel tree and also appears inside PaymentSimModel.
 */
package ir.normevia.idpay.services.model.dashboard.internt;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

/**
 * An internet package. simType is not written to a Parcel.
 */
public class PackInternetModel implements Parcelable {
    @SerializedName("bundle_id")
    private String bundleId;
    @SerializedName("title")
    private String title;
    @SerializedName("amount")
    private String amount;
    @SerializedName("bill_amount")
    private String billAmount;
    @SerializedName("duration")
    private String duration;
    @SerializedName("sim_type")
    private ModelListX simType;

    public PackInternetModel() {
    }

    /**
     * Reads the five strings in the exact order writeToParcel writes them; a new field has to go
     * at the same position in both methods.
     */
    protected PackInternetModel(Parcel in) {
        bundleId = in.readString();
        title = in.readString();
        amount = in.readString();
        billAmount = in.readString();
        duration = in.readString();
    }

    /**
     * SubOptionInternetPackModel uses this through createTypedArrayList, and Android finds it when
     * PaymentSimModel calls readParcelable.
     */
    public static final Creator<PackInternetModel> CREATOR = new Creator<PackInternetModel>() {
        @Override
        public PackInternetModel createFromParcel(Parcel in) {
            return new PackInternetModel(in);
        }

        @Override
        public PackInternetModel[] newArray(int size) {
            return new PackInternetModel[size];
        }
    };

    public String getBundleId() {
        return bundleId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Amounts are kept as strings exactly as Gson read them; no parsing happens here.
     */
    public String getAmount() {
        return amount;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getDuration() {
        return duration;
    }

    public ModelListX getSimType() {
        return simType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bundleId);
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(billAmount);
        dest.writeString(duration);
    }
}
