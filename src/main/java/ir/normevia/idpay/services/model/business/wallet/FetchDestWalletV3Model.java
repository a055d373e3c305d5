/*
 * Carries a destination wallet's user id, type, wallet number, service id, name and phone. Gson
 * reads it from JSON, and it passes between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the six strings in the same order, because a Parcel holds
 * values by position, not by name. CREATOR calls that constructor when Android rebuilds the
 * object.
 */
package ir.normevia.idpay.services.model.business.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FetchDestWalletV3Model implements Parcelable {
    /**
     * The fields are public as well as having getters and setters, so code can change them
     * directly without going through the setters.
     */
    @SerializedName("user_id")
    public String userId;
    @SerializedName("type")
    public String type;
    @SerializedName("wallet_no")
    public String walletNo;
    @SerializedName("service_id")
    public String serviceId;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;


    /**
     * Gson and hand-built instances use this empty constructor; the Parcel constructor below is
     * only for unparcelling.
     */
    public FetchDestWalletV3Model() {
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getWalletNo() {
        return walletNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setType(String type) {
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
        dest.writeString(this.userId);
        dest.writeString(this.type);
        dest.writeString(this.walletNo);
        dest.writeString(this.serviceId);
        dest.writeString(this.name);
        dest.writeString(this.phone);
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A new field must be
     * inserted at the same position in both methods.
     */
    public FetchDestWalletV3Model(Parcel in) {
        this.userId = in.readString();
        this.type = in.readString();
        this.walletNo = in.readString();
        this.serviceId = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
    }

    public static final Creator<FetchDestWalletV3Model> CREATOR = new Creator<FetchDestWalletV3Model>() {
        @Override
        public FetchDestWalletV3Model createFromParcel(Parcel source) {
            return new FetchDestWalletV3Model(source);
        }

        @Override
        public FetchDestWalletV3Model[] newArray(int size) {
            return new FetchDestWalletV3Model[size];
        }
    };
}
