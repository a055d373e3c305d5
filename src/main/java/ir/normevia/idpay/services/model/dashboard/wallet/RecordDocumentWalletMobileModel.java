/*
 * Holds one wallet document record read from JSON: ids, type, amount, balance, comment, timestamps
 * and a nested OperationModel. It also has two flags without a JSON key annotation, itemEnd and
 * showLoading, which start false and are set in code through their setters. The nullable Integer
 * ids travel through Parcels behind a presence byte. equals and hashCode compare the eleven
 * JSON-annotated fields and leave out the two flags, so toggling either flag never changes a
 * record's equality or hash.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RecordDocumentWalletMobileModel implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("operation_id")
    private Integer operationId;
    @SerializedName("wallet_id")
    private Integer walletId;
    @SerializedName("opponent_id")
    private Integer opponentId;
    @SerializedName("type")
    private String type;
    @SerializedName("amount")
    private String amount;
    @SerializedName("balance")
    private Object balance;
    @SerializedName("comment")
    private String comment;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("operation")
    private OperationModel operation;

    /**
     * Both flags default to false and take no part in equals or hashCode.
     */
    private boolean itemEnd = false;
    private boolean showLoading = false;

    public RecordDocumentWalletMobileModel() {
    }

    /**
     * Builds a record with only the id set; every other field stays null or false.
     */
    public RecordDocumentWalletMobileModel(String id) {
        this.id = id;
    }

    /**
     * Each Integer is preceded by a presence byte: 0 means null and no int follows, otherwise one
     * int is read. For example, an operationId of 42 arrives as byte 1 followed by int 42, while a
     * null arrives as byte 0 alone. The strings then follow, with id read last, just as
     * writeToParcel writes it, even though id is declared first.
     */
    public RecordDocumentWalletMobileModel(Parcel in) {
        if (in.readByte() == 0) {
            operationId = null;
        } else {
            operationId = in.readInt();
        }
        if (in.readByte() == 0) {
            walletId = null;
        } else {
            walletId = in.readInt();
        }
        if (in.readByte() == 0) {
            opponentId = null;
        } else {
            opponentId = in.readInt();
        }
        type = in.readString();
        amount = in.readString();
        comment = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        id = in.readString();
    }

    public static final Creator<RecordDocumentWalletMobileModel> CREATOR = new Creator<RecordDocumentWalletMobileModel>() {
        @Override
        public RecordDocumentWalletMobileModel createFromParcel(Parcel in) {
            return new RecordDocumentWalletMobileModel(in);
        }

        @Override
        public RecordDocumentWalletMobileModel[] newArray(int size) {
            return new RecordDocumentWalletMobileModel[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public Object getBalance() {
        return balance;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public OperationModel getOperation() {
        return operation;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public Integer getOpponentId() {
        return opponentId;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getWalletId() {
        return walletId;
    }

    public boolean isItemEnd() {
        return itemEnd;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(Object balance) {
        this.balance = balance;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemEnd(boolean itemEnd) {
        this.itemEnd = itemEnd;
    }

    public void setOperation(OperationModel operation) {
        this.operation = operation;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    public void setOpponentId(Integer opponentId) {
        this.opponentId = opponentId;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWalletId(Integer walletId) {
        this.walletId = walletId;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, without comparing fields.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof RecordDocumentWalletMobileModel)) return false;
        RecordDocumentWalletMobileModel that = (RecordDocumentWalletMobileModel) o;
        // The chain yields false as soon as any single value differs, and true only when all
        // eleven are equal under Objects.equals, which treats two nulls as equal. OperationModel
        // does not override equals, so the operation values match only when both records hold the
        // same instance or both hold null. balance is compared with whatever equals its stored
        // runtime type has.
        return !Objects.equals(getId(), that.getId()) ||
                !Objects.equals(getOperationId(), that.getOperationId()) ||
                !Objects.equals(getWalletId(), that.getWalletId()) ||
                !Objects.equals(getOpponentId(), that.getOpponentId()) ||
                !Objects.equals(getType(), that.getType()) ||
                !Objects.equals(getAmount(), that.getAmount()) ||
                !Objects.equals(getBalance(), that.getBalance()) ||
                !Objects.equals(getComment(), that.getComment()) ||
                !Objects.equals(getCreatedAt(), that.getCreatedAt()) ||
                !Objects.equals(getUpdatedAt(), that.getUpdatedAt()) ||
                !Objects.equals(getOperation(), that.getOperation()) ? false : true;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven values that equals compares, so records that are equal always
        // give equal hashes, as hash-based collections require.
        return Objects.hash(getId(), getOperationId(), getWalletId(), getOpponentId(), getType(), getAmount(), getBalance(), getComment(), getCreatedAt(), getUpdatedAt(), getOperation());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes a presence byte before each Integer, 0 for null or 1 followed by the int, which
        // mirrors the three checks in the Parcel constructor.
        if (operationId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(operationId);
        }
        if (walletId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(walletId);
        }
        if (opponentId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(opponentId);
        }
        parcel.writeString(type);
        parcel.writeString(amount);
        parcel.writeString(comment);
        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);
        // id goes last, and the Parcel constructor likewise reads it last.
        parcel.writeString(id);
    }
}
