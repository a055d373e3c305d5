/*
 * Each field is parcelled as a value with no name, so the Parcel constructor and writeToParcel
 * must keep one identical sequence. That sequence follows declaration order except that status
 * comes before settlementResult. CREATOR hands Android the Parcel constructor to rebuild a record.
 * The getters and setters only read and replace the public fields, so nothing checks or converts a
 * value on the way in or out.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

/**
 * A wallet document record whose fields map to JSON keys through SerializedName, and which moves
 * between Android components as a Parcelable. The nested type, destinationBank, status, accept and
 * settlementResult objects are Parcelables and are written inside this parcel.
 */
public class RecordDocumentWalletMobileV3Model implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public TitleModel type;
    @SerializedName("track_id")
    public String trackId;
    @SerializedName("wallet_operation")
    public String walletOperation;
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("source_wallet_no")
    public String sourceWalletNo;
    @SerializedName("destination_bank")
    public TitleModel destinationBank;
    @SerializedName("destination_owner_name")
    public String destinationOwnerName;
    @SerializedName("destination_iban")
    public String destinationIban;
    @SerializedName("destination_deposit")
    public String destinationDeposit;
    @SerializedName("destination_wallet_no")
    public String destinationWalletNo;
    @SerializedName("phone")
    public String phone;
    @SerializedName("description")
    public String description;
    @SerializedName("accept")
    public AcceptMobileModel accept;
    @SerializedName("settlement_result")
    public SettlementResultMobile settlementResult;
    @SerializedName("status")
    public TitleModel status;
    /**
     * wage and amount are primitive longs, so a record whose JSON lacks either key keeps 0 rather
     * than null, and the parcel always carries a value for both.
     */
    @SerializedName("wage")
    public long wage;
    @SerializedName("amount")
    public long amount;
    @SerializedName("created_at")
    public String createdAt;

    /**
     * Starts with every reference field null and both longs 0; Gson can build the object through
     * this constructor and then set only the keys present in the JSON.
     */
    public RecordDocumentWalletMobileV3Model() {
    }

    /**
     * Reads in exactly the sequence writeToParcel wrote, because Parcel data has no field names:
     * reading one entry out of turn would shift every later value, for example putting trackId's
     * text into id. Each nested object is read with its own class's loader so the Parcel can load
     * that class by the name stored with it.
     */
    public RecordDocumentWalletMobileV3Model(Parcel in) {
        id = in.readString();
        type = in.readParcelable(TitleModel.class.getClassLoader());
        trackId = in.readString();
        walletOperation = in.readString();
        orderId = in.readString();
        sourceWalletNo = in.readString();
        destinationBank = in.readParcelable(TitleModel.class.getClassLoader());
        destinationOwnerName = in.readString();
        destinationIban = in.readString();
        destinationDeposit = in.readString();
        destinationWalletNo = in.readString();
        phone = in.readString();
        description = in.readString();
        accept = in.readParcelable(AcceptMobileModel.class.getClassLoader());
        // status is read before settlementResult here, matching the write order in writeToParcel
        // rather than the field declaration order.
        status = in.readParcelable(TitleModel.class.getClassLoader());
        settlementResult = in.readParcelable(SettlementResultMobile.class.getClassLoader());
        // The two longs come after every nested object, wage first and then amount, just as they
        // are written.
        wage = in.readLong();
        amount = in.readLong();
        createdAt = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a record; newArray only allocates an array of
     * nulls for typed array reads.
     */
    public static final Creator<RecordDocumentWalletMobileV3Model> CREATOR = new Creator<RecordDocumentWalletMobileV3Model>() {
        @Override
        public RecordDocumentWalletMobileV3Model createFromParcel(Parcel in) {
            return new RecordDocumentWalletMobileV3Model(in);
        }

        @Override
        public RecordDocumentWalletMobileV3Model[] newArray(int size) {
            return new RecordDocumentWalletMobileV3Model[size];
        }
    };

    /**
     * The getters and setters below touch only the matching public field with no checks, so
     * setting a value through a setter or directly on the field has the same effect.
     */
    public AcceptMobileModel getAccept() {
        return accept;
    }

    public long getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public TitleModel getDestinationBank() {
        return destinationBank;
    }

    public String getDestinationDeposit() {
        return destinationDeposit;
    }

    public String getDestinationIban() {
        return destinationIban;
    }

    public String getDestinationOwnerName() {
        return destinationOwnerName;
    }

    public String getDestinationWalletNo() {
        return destinationWalletNo;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPhone() {
        return phone;
    }

    public SettlementResultMobile getSettlementResult() {
        return settlementResult;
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

    public TitleModel getType() {
        return type;
    }

    public long getWage() {
        return wage;
    }

    public String getWalletOperation() {
        return walletOperation;
    }

    public void setAccept(AcceptMobileModel accept) {
        this.accept = accept;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinationBank(TitleModel destinationBank) {
        this.destinationBank = destinationBank;
    }

    public void setDestinationDeposit(String destinationDeposit) {
        this.destinationDeposit = destinationDeposit;
    }

    public void setDestinationIban(String destinationIban) {
        this.destinationIban = destinationIban;
    }

    public void setDestinationOwnerName(String destinationOwnerName) {
        this.destinationOwnerName = destinationOwnerName;
    }

    public void setDestinationWalletNo(String destinationWalletNo) {
        this.destinationWalletNo = destinationWalletNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSettlementResult(SettlementResultMobile settlementResult) {
        this.settlementResult = settlementResult;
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

    public void setType(TitleModel type) {
        this.type = type;
    }

    public void setWage(long wage) {
        this.wage = wage;
    }

    public void setWalletOperation(String walletOperation) {
        this.walletOperation = walletOperation;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings and nested Parcelables in the order the Parcel constructor reads them; a
     * nested object that is null is written as a null marker and read back as null. flags is
     * passed on unchanged to each nested object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(type, flags);
        dest.writeString(trackId);
        dest.writeString(walletOperation);
        dest.writeString(orderId);
        dest.writeString(sourceWalletNo);
        dest.writeParcelable(destinationBank, flags);
        dest.writeString(destinationOwnerName);
        dest.writeString(destinationIban);
        dest.writeString(destinationDeposit);
        dest.writeString(destinationWalletNo);
        dest.writeString(phone);
        dest.writeString(description);
        dest.writeParcelable(accept, flags);
        dest.writeParcelable(status, flags);
        dest.writeParcelable(settlementResult, flags);
        dest.writeLong(wage);
        dest.writeLong(amount);
        dest.writeString(createdAt);
    }
}
