/*
 * Represents one past card-to-card transfer as read from JSON: reference number, masked source and
 * destination cards with their banks, recipient name, amount, status, date and description. It
 * implements Parcelable so it can travel between Android components; writeToParcel and the Parcel
 * constructor walk the fields in one shared order, including an extra byte before the amount.
 * Nested bank and status objects are TitleModel parcelables. There is no no-argument constructor
 * and no equals override, so instances compare by identity.
 */
package ir.normevia.idpay.services.model.dashboard.card;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class RowHistoryCard implements Parcelable {

    /**
     * Passes each parcel to the Parcel constructor; newArray returns an array of nulls of the
     * given size.
     */
    public static final Creator<RowHistoryCard> CREATOR = new Creator<RowHistoryCard>() {
        @Override
        public RowHistoryCard createFromParcel(Parcel in) {
            return new RowHistoryCard(in);
        }

        @Override
        public RowHistoryCard[] newArray(int size) {
            return new RowHistoryCard[size];
        }
    };

    @SerializedName("reference_number")
    private String referenceNumber;

    @SerializedName("masked_source")
    private String maskedSource;

    @SerializedName("source_bank")
    private TitleModel sourceBank;

    @SerializedName("masked_destination")
    private String maskedDestination;

    @SerializedName("name")
    private String name;

    @SerializedName("destination_bank")
    private TitleModel destinationBank;

    /**
     * Primitive long, so an unset amount is 0 rather than null.
     */
    @SerializedName("amount")
    private long amount;

    /**
     * Status arrives as a TitleModel object, not a plain string, and is parceled as a nested
     * Parcelable.
     */
    @SerializedName("status")
    private TitleModel status;

    @SerializedName("transaction_date")
    private String transactionDate;

    @SerializedName("description")
    private String description;

    /**
     * Order here must mirror writeToParcel exactly; a shift by one read would make every later
     * field decode from the wrong bytes.
     */
    public RowHistoryCard(Parcel in) {
        referenceNumber = in.readString();
        maskedSource = in.readString();
        sourceBank = in.readParcelable(TitleModel.class.getClassLoader());
        maskedDestination = in.readString();
        name = in.readString();
        destinationBank = in.readParcelable(TitleModel.class.getClassLoader());
        // marker byte written before the amount
        in.readByte();
        // Reads the amount only after the marker byte has been consumed and ignored; dropping that
        // read would misalign this long and everything after it.
        amount = in.readLong();
        status = in.readParcelable(TitleModel.class.getClassLoader());
        transactionDate = in.readString();
        description = in.readString();
    }

    public long getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public TitleModel getDestinationBank() {
        return destinationBank;
    }

    public String getMaskedDestination() {
        return maskedDestination;
    }

    public String getMaskedSource() {
        return maskedSource;
    }

    public String getName() {
        return name;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public TitleModel getSourceBank() {
        return sourceBank;
    }

    public TitleModel getStatus() {
        return status;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinationBank(TitleModel destinationBank) {
        this.destinationBank = destinationBank;
    }

    public void setMaskedDestination(String maskedDestination) {
        this.maskedDestination = maskedDestination;
    }

    public void setMaskedSource(String maskedSource) {
        this.maskedSource = maskedSource;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setSourceBank(TitleModel sourceBank) {
        this.sourceBank = sourceBank;
    }

    public void setStatus(TitleModel status) {
        this.status = status;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    @Override
    public String toString() {
        return "RowHistoryCard{" +
                "referenceNumber='" + referenceNumber + '\'' +
                ", maskedSource='" + maskedSource + '\'' +
                ", sourceBank=" + sourceBank +
                ", maskedDestination='" + maskedDestination + '\'' +
                ", name='" + name + '\'' +
                ", destinationBank=" + destinationBank +
                ", amount=" + amount +
                ", status=" + status +
                ", transactionDate='" + transactionDate + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.referenceNumber);
        dest.writeString(this.maskedSource);
        // Bank objects may be null; writeParcelable records null and readParcelable returns it as
        // null.
        dest.writeParcelable(sourceBank, flags);
        dest.writeString(this.maskedDestination);
        dest.writeString(this.name);
        dest.writeParcelable(destinationBank, flags);
        // Always writes 1 as the marker; the reader skips it without checking, so the value itself
        // carries no meaning on the read side.
        dest.writeByte((byte) 1);
        // Written as a full 64-bit long, so amounts above Integer.MAX_VALUE, such as
        // 3,000,000,000, round-trip unchanged.
        dest.writeLong(this.amount);
        dest.writeParcelable(status, flags);
        dest.writeString(this.transactionDate);
        dest.writeString(this.description);
    }
}
