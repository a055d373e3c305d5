/*
 * Holds one wallet from a wallet index response, parcelled in the order id, type, userId,
 * walletNo, serviceId, balance, setting, which the Parcel constructor and writeToParcel must both
 * keep. A second constructor builds it from the older RecordIndexWalletModelOld shape, so code
 * holding either response form can end up with this one.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class RecordIndexWalletModel implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public TitleModel type;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("wallet_no")
    public String walletNo;
    @SerializedName("service_id")
    public String serviceId;
    /**
     * Kept as text; the conversion constructor fills it by turning the older nested balance value
     * into a String.
     */
    @SerializedName("balance")
    public String balance;
    @SerializedName("setting")
    public SettingMobileWalletModel setting;

    public RecordIndexWalletModel() {
    }

    /**
     * Parcel data carries no field names, so any change to the order here must be made in
     * writeToParcel too, or values land in the wrong fields.
     */
    public RecordIndexWalletModel(Parcel in) {
        id = in.readString();
        type = in.readParcelable(TitleModel.class.getClassLoader());
        userId = in.readString();
        walletNo = in.readString();
        serviceId = in.readString();
        balance = in.readString();
        setting = in.readParcelable(SettingMobileWalletModel.class.getClassLoader());
    }

    public static final Creator<RecordIndexWalletModel> CREATOR = new Creator<RecordIndexWalletModel>() {
        @Override
        public RecordIndexWalletModel createFromParcel(Parcel in) {
            return new RecordIndexWalletModel(in);
        }

        @Override
        public RecordIndexWalletModel[] newArray(int size) {
            return new RecordIndexWalletModel[size];
        }
    };

    public String getBalance() {
        return balance;
    }

    public String getId() {
        return id;
    }

    public String getServiceId() {
        return serviceId;
    }

    public SettingMobileWalletModel getSetting() {
        return setting;
    }

    public TitleModel getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getWalletNo() {
        return walletNo;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSetting(SettingMobileWalletModel setting) {
        this.setting = setting;
    }

    public void setType(TitleModel type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWalletNo(String walletNo) {
        this.walletNo = walletNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(type, flags);
        dest.writeString(userId);
        dest.writeString(walletNo);
        dest.writeString(serviceId);
        dest.writeString(balance);
        dest.writeParcelable(setting, flags);
    }

    /**
     * Copies only balance, walletNo, serviceId and id; type, userId and setting stay null.
     * old.getBalance() must not be null, or the first line throws NullPointerException. The inner
     * balance is turned into text by String.valueOf, so if it is the number 2500, balance becomes
     * "2500".
     */
    public RecordIndexWalletModel(RecordIndexWalletModelOld old) {
        this.balance = String.valueOf(old.getBalance().getBalance());
        this.walletNo = old.getWalletNo();
        this.serviceId = old.getServiceId();
        this.id = old.getId();
    }
}
