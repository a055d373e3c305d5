/*
 * Holds the result of a card transfer: the masked source and destination, the destination holder
 * name and the inherited transaction fields, mapped from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must walk the same field
 * order, using a presence byte before each nullable Integer. Inherited fields are reached through
 * the getters and setters of BaseTransferCard because they are private there; the BaseStatusCard
 * fields are not written to the Parcel.
 */
package ir.normevia.idpay.services.model.dashboard.card;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class CardTransferModel extends BaseTransferCard implements Parcelable {

    @SerializedName(value = "masked_source")
    private String maskedSource;
    @SerializedName(value = "masked_destination")
    private String maskedDestination;
    @SerializedName(value = "destination_holder_name")
    private String destinationHolderName;

    /**
     * No-arg constructor that Gson can use when it builds the object from JSON.
     */
    public CardTransferModel() {
    }

    public String getDestinationHolderName() {
        return destinationHolderName;
    }

    public String getMaskedDestination() {
        return maskedDestination;
    }

    public String getMaskedSource() {
        return maskedSource;
    }

    public void setDestinationHolderName(String destinationHolderName) {
        this.destinationHolderName = destinationHolderName;
    }

    public void setMaskedDestination(String maskedDestination) {
        this.maskedDestination = maskedDestination;
    }

    public void setMaskedSource(String maskedSource) {
        this.maskedSource = maskedSource;
    }

    /**
     * The write order is the Parcel format: the three local strings, referenceNumber, stan, rrn,
     * transactionDate, amount, transactionStatus, additionalData, securityFactor. The Parcel
     * constructor reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(maskedSource);
        dest.writeString(maskedDestination);
        dest.writeString(destinationHolderName);
        dest.writeString(getReferenceNumber());
        // A Parcel has no null int, so a flag byte comes first: stan null writes only 0; stan 42
        // writes 1 and then 42. The reader checks the flag before calling readInt.
        if (getStan() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(getStan());
        }
        dest.writeString(getRrn());
        dest.writeString(getTransactionDate());
        if (getAmount() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(getAmount());
        }
        // writeParcelable also records the class name, so a null transactionStatus is written as
        // null and read back as null.
        dest.writeParcelable(getTransactionStatus(), flags);
        dest.writeString(getAdditionalData());
        dest.writeString(getSecurityFactor());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds an object carrying only an rrn; every other field stays null.
     */
    public CardTransferModel(String rrn) {
        setRrn(rrn);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; a mismatch would shift every later
     * value into the wrong field.
     */
    public CardTransferModel(Parcel in) {
        maskedSource = in.readString();
        maskedDestination = in.readString();
        destinationHolderName = in.readString();
        setReferenceNumber(in.readString());
        if (in.readByte() == 0) {
            setStan(null);
        } else {
            setStan(in.readInt());
        }
        setRrn(in.readString());
        setTransactionDate(in.readString());
        if (in.readByte() == 0) {
            setAmount(null);
        } else {
            setAmount(in.readInt());
        }
        // TitleModel's class loader is passed so readParcelable can find the class named in the
        // Parcel when the object is rebuilt.
        setTransactionStatus(in.readParcelable(TitleModel.class.getClassLoader()));
        setAdditionalData(in.readString());
        setSecurityFactor(in.readString());
    }

    public static final Parcelable.Creator<CardTransferModel> CREATOR = new Parcelable.Creator<CardTransferModel>() {
        @Override
        public CardTransferModel createFromParcel(Parcel in) {
            return new CardTransferModel(in);
        }

        @Override
        public CardTransferModel[] newArray(int size) {
            return new CardTransferModel[size];
        }
    };
}
