/*
 * Holds a merchant payment target from a QR scan: transaction id, name, amount, whether the amount
 * is locked, and a Provider. Gson fills it through the no-argument constructor, and it crosses
 * Android components as a Parcelable.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QrMerchantResponse implements Parcelable {
    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("name")
    private String name;

    /**
     * This is a primitive long, so it stays 0 when the JSON omits amount.
     */
    @SerializedName("amount")
    private long amount;

    @SerializedName("lock_amount")
    private boolean lockAmount;

    @SerializedName("provider")
    private Provider provider;

    public QrMerchantResponse() {
    }

    // Getters
    public String getTransactionId() {
        return transactionId;
    }

    public String getName() {
        return name;
    }

    public long getAmount() {
        return amount;
    }

    public boolean isLockAmount() {
        return lockAmount;
    }

    public Provider getProvider() {
        return provider;
    }

    // Setters
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setLockAmount(boolean lockAmount) {
        this.lockAmount = lockAmount;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel order is name, transactionId, provider, amount, lockAmount, which differs from
     * the field declaration order, and the Parcel constructor reads the same sequence. Because
     * provider goes through writeParcelable, Provider has to be Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.transactionId);
        dest.writeParcelable(this.provider, flags);
        dest.writeLong(this.amount);
        // Parcel stores the boolean as one byte: 1 for true and 0 for false.
        dest.writeByte((byte) (this.lockAmount ? 1 : 0));
    }

    public QrMerchantResponse(Parcel in) {
        this.name = in.readString();
        this.transactionId = in.readString();
        // Provider's class loader is passed so the nested object can be rebuilt.
        this.provider = in.readParcelable(Provider.class.getClassLoader());
        this.amount = in.readLong();
        // Any nonzero byte reads back as true.
        this.lockAmount = in.readByte() != 0;
    }

    public static final Creator<QrMerchantResponse> CREATOR = new Creator<QrMerchantResponse>() {
        @Override
        public QrMerchantResponse createFromParcel(Parcel in) {
            return new QrMerchantResponse(in);
        }

        @Override
        public QrMerchantResponse[] newArray(int size) {
            return new QrMerchantResponse[size];
        }
    };
}
