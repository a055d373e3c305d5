/*
 * Holds an enable flag and four long values keyed min_tx_amount, max_tx_amount, max_daily_amount
 * and max_daily_count, as Gson reads them from JSON. It passes them through Parcels: writeToParcel
 * writes the flag byte and then the four longs in declaration order, and the Parcel constructor
 * reads them back in the same sequence. Nothing here checks the values against each other, for
 * example that the minimum does not exceed the maximum. The class only stores what arrives.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PolicyMobileModel implements Parcelable {

    @SerializedName("enable")
    public boolean enable;

    /**
     * All four limits are primitive longs, so a key missing from the JSON leaves 0 rather than
     * null.
     */
    @SerializedName("min_tx_amount")
    public long minTxAmount;

    @SerializedName("max_tx_amount")
    public long maxTxAmount;

    @SerializedName("max_daily_amount")
    public long maxDailyAmount;

    @SerializedName("max_daily_count")
    public long maxDailyCount;

    public PolicyMobileModel(Parcel in) {
        // enable comes from one byte, where any nonzero value means true. The four longs follow in
        // the order they were written.
        enable = in.readByte() != 0;
        minTxAmount = in.readLong();
        maxTxAmount = in.readLong();
        maxDailyAmount = in.readLong();
        maxDailyCount = in.readLong();
    }

    public static final Creator<PolicyMobileModel> CREATOR = new Creator<PolicyMobileModel>() {
        @Override
        public PolicyMobileModel createFromParcel(Parcel in) {
            return new PolicyMobileModel(in);
        }

        @Override
        public PolicyMobileModel[] newArray(int size) {
            return new PolicyMobileModel[size];
        }
    };

    public PolicyMobileModel() {

    }

    public long getMaxDailyAmount() {
        return maxDailyAmount;
    }

    public long getMaxDailyCount() {
        return maxDailyCount;
    }

    public long getMaxTxAmount() {
        return maxTxAmount;
    }

    public long getMinTxAmount() {
        return minTxAmount;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setMaxDailyAmount(long maxDailyAmount) {
        this.maxDailyAmount = maxDailyAmount;
    }

    public void setMaxDailyCount(long maxDailyCount) {
        this.maxDailyCount = maxDailyCount;
    }

    public void setMaxTxAmount(long maxTxAmount) {
        this.maxTxAmount = maxTxAmount;
    }

    public void setMinTxAmount(long minTxAmount) {
        this.minTxAmount = minTxAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes 1 for true and 0 for false, followed by the longs min, max, daily amount and
        // daily count.
        parcel.writeByte((byte) (enable ? 1 : 0));
        parcel.writeLong(minTxAmount);
        parcel.writeLong(maxTxAmount);
        parcel.writeLong(maxDailyAmount);
        parcel.writeLong(maxDailyCount);
    }
}
