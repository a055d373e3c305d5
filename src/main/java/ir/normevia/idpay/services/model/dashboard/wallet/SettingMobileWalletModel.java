/*
 * Groups four PolicyMobileModel objects from the wallet setting JSON, under the keys cash_in,
 * cash_out, transfer and purchase, and parcels them as nested Parcelables. The Parcel constructor
 * and writeToParcel both use the order cashIn, cashOut, transfer, purchase. The getters and
 * setters may be ordered any way, but those two methods must agree.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SettingMobileWalletModel implements Parcelable {
    @SerializedName("cash_in")
    public PolicyMobileModel cashIn;
    @SerializedName("cash_out")
    public PolicyMobileModel cashOut;
    @SerializedName("transfer")
    public PolicyMobileModel transfer;
    @SerializedName("purchase")
    public PolicyMobileModel purchase;

    /**
     * Leaves all four policies null, so Gson can fill only the keys present in the JSON and the
     * rest stay null.
     */
    public SettingMobileWalletModel() {
    }

    /**
     * Each policy is read with PolicyMobileModel's class loader; a policy written as null reads
     * back as null, so callers must check each getter's result.
     */
    public SettingMobileWalletModel(Parcel in) {
        cashIn = in.readParcelable(PolicyMobileModel.class.getClassLoader());
        cashOut = in.readParcelable(PolicyMobileModel.class.getClassLoader());
        transfer = in.readParcelable(PolicyMobileModel.class.getClassLoader());
        purchase = in.readParcelable(PolicyMobileModel.class.getClassLoader());
    }

    public static final Creator<SettingMobileWalletModel> CREATOR = new Creator<SettingMobileWalletModel>() {
        @Override
        public SettingMobileWalletModel createFromParcel(Parcel in) {
            return new SettingMobileWalletModel(in);
        }

        @Override
        public SettingMobileWalletModel[] newArray(int size) {
            return new SettingMobileWalletModel[size];
        }
    };

    public PolicyMobileModel getCashIn() {
        return cashIn;
    }

    public PolicyMobileModel getCashOut() {
        return cashOut;
    }

    public PolicyMobileModel getPurchase() {
        return purchase;
    }

    public PolicyMobileModel getTransfer() {
        return transfer;
    }

    public void setCashIn(PolicyMobileModel cashIn) {
        this.cashIn = cashIn;
    }

    public void setCashOut(PolicyMobileModel cashOut) {
        this.cashOut = cashOut;
    }

    public void setPurchase(PolicyMobileModel purchase) {
        this.purchase = purchase;
    }

    public void setTransfer(PolicyMobileModel transfer) {
        this.transfer = transfer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes flags unchanged to each nested policy; the order here is the read order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cashIn, flags);
        dest.writeParcelable(cashOut, flags);
        dest.writeParcelable(transfer, flags);
        dest.writeParcelable(purchase, flags);
    }
}
