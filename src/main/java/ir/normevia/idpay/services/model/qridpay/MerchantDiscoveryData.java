/*
 * Holds one merchant found by discovery, with its title, url, amount and id, as Gson reads it from
 * JSON. It is carried between Android components as a Parcelable, and the amount stays a string as
 * it arrives.
 */
package ir.normevia.idpay.services.model.qridpay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MerchantDiscoveryData implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("amount")
    private String amount;
    @SerializedName("id")
    private String id;

    public MerchantDiscoveryData() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them: title, url, amount, id. Since
     * all four are strings, a swapped order would not fail but would silently mix up the values.
     */
    protected MerchantDiscoveryData(Parcel in) {
        title = in.readString();
        url = in.readString();
        amount = in.readString();
        id = in.readString();
    }

    public static final Creator<MerchantDiscoveryData> CREATOR = new Creator<MerchantDiscoveryData>() {
        @Override
        public MerchantDiscoveryData createFromParcel(Parcel in) {
            return new MerchantDiscoveryData(in);
        }

        @Override
        public MerchantDiscoveryData[] newArray(int size) {
            return new MerchantDiscoveryData[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(amount);
        dest.writeString(id);
    }
}
