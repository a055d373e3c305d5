/*
 * Carries the data part of an aggregator response, which Gson fills: lists of accounts and
 * wallets, an enums object and a notices object. It also implements Parcelable so it can travel
 * through an Android Parcel, but writeToParcel and the Parcel constructor move only notices.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.aggregator;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.NoticesModel;
import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceEnumsV2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WebServiceAggregatorDataV2 implements Parcelable {
    public final static Parcelable.Creator<WebServiceAggregatorDataV2> CREATOR = new Parcelable.Creator() {
        @Override
        public WebServiceAggregatorDataV2 createFromParcel(Parcel in) {
            return new WebServiceAggregatorDataV2(in);
        }

        @Override
        public WebServiceAggregatorDataV2[] newArray(int size) {
            return new WebServiceAggregatorDataV2[size];
        }
    };
    @SerializedName("accounts")
    private List<Account> accounts = null;
    @SerializedName("wallets")
    private List<Wallet> wallets = null;
    /**
     * These two fields have no SerializedName, so Gson matches them by their Java names, enums and
     * notices.
     */
    private WebServiceEnumsV2 enums = null;
    private NoticesModel notices = null;

    public WebServiceAggregatorDataV2() {
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public WebServiceEnumsV2 getEnums() {
        return enums;
    }

    public NoticesModel getNotices() {
        return notices;
    }

    public List<Wallet> getWallets() {
        return wallets;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public void setEnums(WebServiceEnumsV2 enums) {
        this.enums = enums;
    }

    public void setNotices(NoticesModel notices) {
        this.notices = notices;
    }

    public void setWallets(List<Wallet> wallets) {
        this.wallets = wallets;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Whatever is written here must be read back in the same order by the Parcel constructor.
        // Accounts, wallets and enums are not written, so a copy rebuilt from a Parcel has them
        // null.
        dest.writeParcelable(notices, flags);
    }

    public WebServiceAggregatorDataV2(Parcel in) {
        notices = in.readParcelable(NoticesModel.class.getClassLoader());
    }
}
