/*
 * Holds one wallet transaction from the V3 transaction list and carries it between Android
 * components as a Parcelable. amount, deposit and referenceId go through Parcel writeValue and
 * readValue, which store a type tag before each value so that null and boxed types survive the
 * round trip. wage is a primitive written with writeLong. TransactionWalletV3Model holds a list of
 * these objects as Gson builds it from the data key.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class TransactionWalletV3Data implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("track_id")
    public String trackId;
    @SerializedName("wallet_no")
    public String walletNo;
    @SerializedName("callback")
    public String callback;
    /**
     * A boxed Long, so a response with no amount or a null amount leaves null here instead of 0;
     * callers that unbox it must check for null first.
     */
    @SerializedName("amount")
    public Long amount;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a string becomes a
     * String, a number becomes a Double and a JSON object becomes a Map. writeValue can write
     * those types, but a value set through setReferenceId that Parcel cannot write throws at write
     * time.
     */
    @SerializedName("reference_id")
    public Object referenceId;
    @SerializedName("status")
    public TitleModel status;
    /**
     * A boxed Double: it is null when the key is missing, and it goes through the parcel with
     * writeValue for the same reason as amount.
     */
    @SerializedName("deposit")
    public Double deposit;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("source_wallet_no")
    public String sourceWalletNo;
    @SerializedName("destination_wallet_no")
    public String destinationWalletNo;
    @SerializedName("group_payment_id")
    public String groupPaymentId;
    /**
     * A primitive long, so a missing wage key leaves 0; it is written with writeLong, so unlike
     * amount it can never be null.
     */
    @SerializedName("wage")
    public long wage;
    @SerializedName("description")
    public String description;

    /**
     * The field order here is the parcel format written by writeToParcel: five strings, then
     * amount, status, four more strings, wage, deposit, description and referenceId. When adding
     * a field, change both methods the same way.
     */
    public TransactionWalletV3Data(Parcel in) {
        id = in.readString();
        userId = in.readString();
        trackId = in.readString();
        walletNo = in.readString();
        callback = in.readString();
        // readValue keeps amount boxed, so a null amount stays null.
        amount = (Long) in.readValue(Long.class.getClassLoader());
        status = in.readParcelable(TitleModel.class.getClassLoader());
        createdAt = in.readString();
        sourceWalletNo = in.readString();
        destinationWalletNo = in.readString();
        groupPaymentId = in.readString();
        wage = in.readLong();
        // Casts the tagged value back to Double; the tag that writeValue wrote for deposit makes
        // readValue return a Double or null, so the cast holds as long as writeToParcel keeps
        // writing deposit at this position.
        deposit = (Double) in.readValue(Double.class.getClassLoader());
        description = in.readString();
        // Read last, matching the last write; readValue rebuilds whatever type writeValue tagged,
        // so the field's runtime type, whether String, Double or Map, is kept across the parcel.
        referenceId = in.readValue(TransactionWalletV3Data.class.getClassLoader());
    }

    public static final Creator<TransactionWalletV3Data> CREATOR = new Creator<TransactionWalletV3Data>() {
        @Override
        public TransactionWalletV3Data createFromParcel(Parcel in) {
            return new TransactionWalletV3Data(in);
        }

        @Override
        public TransactionWalletV3Data[] newArray(int size) {
            return new TransactionWalletV3Data[size];
        }
    };

    public Long getAmount() {
        return amount;
    }

    public String getCallback() {
        return callback;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Double getDeposit() {
        return deposit;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinationWalletNo() {
        return destinationWalletNo;
    }

    public String getGroupPaymentId() {
        return groupPaymentId;
    }

    public String getId() {
        return id;
    }

    public Object getReferenceId() {
        return referenceId;
    }

    public String getSourceWalletNo() {
        return sourceWalletNo;
    }

    public TitleModel getStatus() {
        return status;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getUserId() {
        return userId;
    }

    public long getWage() {
        return wage;
    }

    public String getWalletNo() {
        return walletNo;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinationWalletNo(String destinationWalletNo) {
        this.destinationWalletNo = destinationWalletNo;
    }

    public void setGroupPaymentId(String groupPaymentId) {
        this.groupPaymentId = groupPaymentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReferenceId(Object referenceId) {
        this.referenceId = referenceId;
    }

    public void setSourceWalletNo(String sourceWalletNo) {
        this.sourceWalletNo = sourceWalletNo;
    }

    public void setStatus(TitleModel status) {
        this.status = status;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWage(long wage) {
        this.wage = wage;
    }

    public void setWalletNo(String walletNo) {
        this.walletNo = walletNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor step by step. The writeValue calls for amount, deposit and
     * referenceId must stay paired with readValue calls at the same positions, because a
     * readString or readLong there would misread the type tag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(trackId);
        dest.writeString(walletNo);
        dest.writeString(callback);
        // writeValue keeps amount boxed, so a null amount is written as null.
        dest.writeValue(amount);
        dest.writeParcelable(status, flags);
        dest.writeString(createdAt);
        dest.writeString(sourceWalletNo);
        dest.writeString(destinationWalletNo);
        dest.writeString(groupPaymentId);
        dest.writeLong(wage);
        dest.writeValue(deposit);
        dest.writeString(description);
        dest.writeValue(referenceId);
    }
}
