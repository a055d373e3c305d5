/*
 * Represents one wallet document entry deserialised by Gson. Numeric ids are held as long, while
 * monetary values and timestamps are kept as the raw JSON strings. It also implements Parcelable:
 * writeToParcel flattens ten fields in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR hands that constructor to Android.
 */
package ir.normevia.idpay.services.model.business.wallet.docv3;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.business.wallet.docv3.details.Operation;

import com.google.gson.annotations.SerializedName;

public class WalletDocDataV3 implements Parcelable {
    @SerializedName("id")
    private long id;

    @SerializedName("operation_id")
    private long operationId;

    @SerializedName("wallet_id")
    private long walletId;

    @SerializedName("opponent_id")
    private long opponentId;

    @SerializedName("type")
    private String type;

    /**
     * amount and balance are Strings, so nothing is rounded on read. Callers must parse them
     * before doing arithmetic.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("balance")
    private String balance;

    @SerializedName("comment")
    private String comment;

    /**
     * Timestamps are kept as whatever text the JSON holds; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("operation")
    private Operation operation;

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this
     * explicit no-argument one is what Gson calls.
     */
    public WalletDocDataV3() {
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public Operation getOperation() {
        return operation;
    }

    public long getOperationId() {
        return operationId;
    }

    public long getOpponentId() {
        return opponentId;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public long getWalletId() {
        return walletId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public void setOperationId(long operationId) {
        this.operationId = operationId;
    }

    public void setOpponentId(long opponentId) {
        this.opponentId = opponentId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWalletId(long walletId) {
        this.walletId = walletId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: four longs, then type, amount, comment, createdAt,
        // updatedAt and finally balance, even though balance is declared earlier. The reading
        // constructor must follow this exact sequence.
        dest.writeLong(id);
        dest.writeLong(operationId);
        dest.writeLong(walletId);
        dest.writeLong(opponentId);
        dest.writeString(type);
        dest.writeString(amount);
        dest.writeString(comment);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(balance);
    }

    public WalletDocDataV3(Parcel in) {
        // Reads strictly in the order writeToParcel wrote. Swapping two reads of the same kind
        // would not fail; it would silently put, say, the comment text into amount.
        id = in.readLong();
        operationId = in.readLong();
        walletId = in.readLong();
        opponentId = in.readLong();
        type = in.readString();
        amount = in.readString();
        comment = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        balance = in.readString();

    }


    /**
     * Android finds this field by the name CREATOR. newArray only allocates an array of nulls of
     * the given size.
     */
    public static final Creator<WalletDocDataV3> CREATOR = new Creator<WalletDocDataV3>() {
        @Override
        public WalletDocDataV3 createFromParcel(Parcel in) {
            return new WalletDocDataV3(in);
        }

        @Override
        public WalletDocDataV3[] newArray(int size) {
            return new WalletDocDataV3[size];
        }
    };

}
