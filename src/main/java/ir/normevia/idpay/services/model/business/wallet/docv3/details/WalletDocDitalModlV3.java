/*
 * Models one wallet document entry from a JSON response and lets it pass between Android
 * components as a Parcelable. Gson fills every field from the keys in @SerializedName, including
 * the nested Operation, Wallet and Opponent objects. The Parcelable path is narrower.
 * writeToParcel and the Parcel constructor carry only the four ids and six strings, in one fixed
 * order, and CREATOR links them when the system rebuilds the object.
 */
package ir.normevia.idpay.services.model.business.wallet.docv3.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WalletDocDitalModlV3 implements Parcelable
{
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
     * Amount and balance stay as the strings received, so no numeric rounding or overflow happens
     * here; callers that compute with them must parse them first.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("comment")
    private String comment;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("balance")
    private String balance;
    /**
     * The three nested objects below are set only by Gson or the setters and are not written to a
     * Parcel, so an instance rebuilt through CREATOR holds null in them.
     */
    @SerializedName("operation")
    private Operation operation;
    @SerializedName("wallet")
    private Wallet wallet;
    @SerializedName("opponent")
    private Opponent opponent;


    /**
     * Keeps a no-arg constructor, which declaring the Parcel constructor would otherwise remove,
     * so Gson and callers can create an empty instance.
     */
    public WalletDocDitalModlV3(){}

    public String getAmount()
    {
        return amount;
    }

    public String getBalance()
    {
        return balance;
    }

    public String getComment()
    {
        return comment;
    }

    public String getCreatedAt()
    {
        return createdAt;
    }

    public long getId()
    {
        return id;
    }

    public Operation getOperation()
    {
        return operation;
    }

    public long getOperationId()
    {
        return operationId;
    }

    public Opponent getOpponent()
    {
        return opponent;
    }

    public long getOpponentId()
    {
        return opponentId;
    }

    public String getType()
    {
        return type;
    }

    public String getUpdatedAt()
    {
        return updatedAt;
    }

    public Wallet getWallet()
    {
        return wallet;
    }

    public long getWalletId()
    {
        return walletId;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setBalance(String balance)
    {
        this.balance = balance;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public void setCreatedAt(String createdAt)
    {
        this.createdAt = createdAt;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setOperation(Operation operation)
    {
        this.operation = operation;
    }

    public void setOperationId(long operationId)
    {
        this.operationId = operationId;
    }

    public void setOpponent(Opponent opponent)
    {
        this.opponent = opponent;
    }

    public void setOpponentId(long opponentId)
    {
        this.opponentId = opponentId;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    public void setWallet(Wallet wallet)
    {
        this.wallet = wallet;
    }

    public void setWalletId(long walletId)
    {
        this.walletId = walletId;
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel and to allocate typed
     * arrays; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<WalletDocDitalModlV3> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new WalletDocDitalModlV3(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new WalletDocDitalModlV3[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field:
        // four longs, then six strings; swapping any two would put values into the wrong fields
        // without any error.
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

    /**
     * Reads in exactly the order writeToParcel wrote; readString returns null where a null string
     * was written.
     */
    public WalletDocDitalModlV3(Parcel in) {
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

}
