/*
 * Holds a transaction id and a URL, read by Gson from the JSON keys transaction_id and url, and
 * carries them between Android components as a Parcelable whose parcel holds exactly these two
 * strings.
 */
package ir.normevia.idpay.services.model.dashboard.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReactiveModel extends BaseStatusCard implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates a null-filled
     * array of the requested size.
     */
    public static final Creator<ReactiveModel> CREATOR = new Creator<ReactiveModel>() {
        @Override
        public ReactiveModel createFromParcel(Parcel in) {
            return new ReactiveModel(in);
        }

        @Override
        public ReactiveModel[] newArray(int size) {
            return new ReactiveModel[size];
        }
    };
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("url")
    private String url;

    public String getTransactionId() {
        return transactionId;
    }

    public String getUrl() {
        return url;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ReactiveModel{" +
                "transactionId='" + transactionId + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes transactionId then url; the Parcel constructor reads them back in the same order,
        // so reordering either side would swap the two values.
        dest.writeString(this.transactionId);
        dest.writeString(this.url);
    }

    public ReactiveModel() {
    }

    public ReactiveModel(Parcel in) {
        this.transactionId = in.readString();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
