/*
 * Holds a wallet record from JSON, including nested type, currency, security, notification and
 * setting objects, and passes it between Android components as a Parcelable. Gson fills the
 * annotated public fields. writeToParcel writes fourteen of them, as strings or nested
 * Parcelables, and the Parcel constructor reads them back in the same order, loading each nested
 * object through its own class loader. The transfer setting and the selected account have setters
 * but are left out of the parcel.
 */
package ir.normevia.idpay.services.model.business.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.SecurityModel;
import ir.normevia.idpay.services.model.business.account.RecordAccountSummeryBModel;
import ir.normevia.idpay.services.model.business.wallet.transferv3.SettingModelV3;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.wallet.SettingMobileWalletModel;

import com.google.gson.annotations.SerializedName;

public class RecordWalletRIndexV3 implements Parcelable {
    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "user_id")
    public String userId;

    @SerializedName(value = "project")
    public String project;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "wallet_no")
    public String walletNo;

    @SerializedName(value = "type")
    public TypeV3Model type;

    @SerializedName(value = "currency")
    public TitleModel currency;

    @SerializedName(value = "service_id")
    public String serviceId;

    /**
     * Starts as "0", so a wallet whose JSON has no balance key still holds a numeric string. Gson
     * keeps this initializer because it builds the object with the public no-arg constructor. An
     * explicit null in the JSON, or a null read from a parcel, still replaces it.
     */
    @SerializedName(value = "balance")
    public String balance = "0";

    @SerializedName(value = "security")
    public SecurityModel security;

    @SerializedName(value = "notification")
    public NotificationV3Model notification;

    @SerializedName(value = "setting")
    public SettingMobileWalletModel setting;

    public SettingModelV3 transferSetting;

    @SerializedName(value = "created_at")
    public String createdAt;

    @SerializedName(value = "updated_at")
    public String updatedAt;

    /**
     * Holds whichever account was last passed to setSelectedAccount. It has no annotation and is
     * not written to the parcel, so it is lost on a parcel round trip.
     */
    private RecordAccountSummeryBModel selectedAccount;

    public RecordWalletRIndexV3() {
    }

    public String getBalance() {
        return balance;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public TitleModel getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public NotificationV3Model getNotification() {
        return notification;
    }

    public String getProject() {
        return project;
    }

    public SecurityModel getSecurity() {
        return security;
    }

    public RecordAccountSummeryBModel getSelectedAccount() {
        return selectedAccount;
    }

    public String getServiceId() {
        return serviceId;
    }

    public SettingMobileWalletModel getSetting() {
        return setting;
    }

    public String getTitle() {
        return title;
    }

    public SettingModelV3 getTransferSetting() {
        return transferSetting;
    }

    public TypeV3Model getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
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

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(TitleModel currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotification(NotificationV3Model notification) {
        this.notification = notification;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setSecurity(SecurityModel security) {
        this.security = security;
    }

    public void setSelectedAccount(RecordAccountSummeryBModel selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSetting(SettingMobileWalletModel setting) {
        this.setting = setting;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransferSetting(SettingModelV3 transferSetting) {
        this.transferSetting = transferSetting;
    }

    public void setType(TypeV3Model type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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

    /**
     * The order of these writes is the wire format: the Parcel constructor must read the same
     * fields in the same sequence, using readString for strings and readParcelable for nested
     * objects. writeParcelable records the nested object's class name, so a null nested object is
     * written as a null marker and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.project);
        dest.writeString(this.title);
        dest.writeString(this.walletNo);
        dest.writeParcelable(this.type, flags);
        dest.writeParcelable(this.currency, flags);
        dest.writeString(this.serviceId);
        dest.writeString(this.balance);
        dest.writeParcelable(this.security, flags);
        dest.writeParcelable(this.notification, flags);
        dest.writeParcelable(this.setting, flags);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
    }


    /**
     * Each readParcelable call passes the nested class's own class loader so Android can find that
     * class's CREATOR. If two reads were swapped, one field's bytes would be handed to the wrong
     * type and either fail or be misread.
     */
    public RecordWalletRIndexV3(Parcel in) {

        this.id = in.readString();
        this.userId = in.readString();
        this.project = in.readString();
        this.title = in.readString();
        this.walletNo = in.readString();
        this.type = in.readParcelable(TypeV3Model.class.getClassLoader());
        this.currency = in.readParcelable(TitleModel.class.getClassLoader());
        this.serviceId = in.readString();
        this.balance = in.readString();
        this.security = in.readParcelable(SecurityModel.class.getClassLoader());
        this.notification = in.readParcelable(NotificationV3Model.class.getClassLoader());
        this.setting = in.readParcelable(SettingMobileWalletModel.class.getClassLoader());
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a wallet through the Parcel constructor. newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<RecordWalletRIndexV3> CREATOR = new Creator() {
        @Override
        public RecordWalletRIndexV3 createFromParcel(Parcel source) {
            return new RecordWalletRIndexV3(source);
        }

        @Override
        public RecordWalletRIndexV3[] newArray(int size) {
            return new RecordWalletRIndexV3[size];
        }
    };
}
