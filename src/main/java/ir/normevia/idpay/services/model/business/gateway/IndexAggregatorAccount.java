/*
 * Holds two lists of Settled entries, read from the JSON keys "accounts" and "wallets". It carries
 * them across Parcels by writing and reading both lists in the same order through Settled.CREATOR.
 */
package ir.normevia.idpay.services.model.business.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class IndexAggregatorAccount implements Parcelable {

    @SerializedName("accounts")
    private List<Settled> accounts = null;

    @SerializedName("wallets")
    private List<Settled> wallets = null;

    /**
     * Reads accounts before wallets to match writeToParcel; swapping either side would put each
     * list in the other's field.
     */
    public IndexAggregatorAccount(Parcel in) {
        accounts = in.createTypedArrayList(Settled.CREATOR);
        wallets = in.createTypedArrayList(Settled.CREATOR);
    }

    public static final Creator<IndexAggregatorAccount> CREATOR = new Creator<IndexAggregatorAccount>() {
        @Override
        public IndexAggregatorAccount createFromParcel(Parcel in) {
            return new IndexAggregatorAccount(in);
        }

        @Override
        public IndexAggregatorAccount[] newArray(int size) {
            return new IndexAggregatorAccount[size];
        }
    };

    public List<Settled> getAccounts() {
        return accounts;
    }

    public List<Settled> getWallets() {
        return wallets;
    }

    public void setAccounts(List<Settled> accounts) {
        this.accounts = accounts;
    }

    public void setWallets(List<Settled> wallets) {
        this.wallets = wallets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList marks a null list so that createTypedArrayList gives null back, and
        // writes each element through Settled.writeToParcel.
        dest.writeTypedList(accounts);
        dest.writeTypedList(wallets);
    }
}
