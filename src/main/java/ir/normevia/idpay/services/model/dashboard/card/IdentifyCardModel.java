/*
 * Holds a card identification reply: the holder name, expiration, source and destination banks and
 * its own status, code and detail fields, mapped from JSON by Gson and passed between Android
 * components as a Parcelable. Parceling writes the five strings and then the two nullable
 * Integers, each behind a presence byte. The two bank objects are not written, so they are null
 * after a rebuild from a Parcel. toString lists every field, banks included.
 */
package ir.normevia.idpay.services.model.dashboard.card;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

/**
 * This class declares its own status, code, detail and detailLocale fields instead of extending
 * BaseStatusCard, so it cannot be used where a BaseStatusCard is expected.
 */
public class IdentifyCardModel implements Parcelable {

    @SerializedName(value = "reference_number")
    private String referenceNumber;
    @SerializedName(value = "status")
    private Integer status;
    @SerializedName(value = "card_holder_name")
    private String cardHolderName;
    @SerializedName(value = "source_expiration")
    private String sourceExpiration;
    /**
     * sourceBank and destinationBank are written neither by writeToParcel nor read by the Parcel
     * constructor.
     */
    @SerializedName(value = "source_bank")
    private TitleModel sourceBank;
    @SerializedName(value = "destination_bank")
    private TitleModel destinationBank;
    @SerializedName(value = "detail")
    private String detail;
    @SerializedName(value = "detail_locale")
    private String detailLocale;
    /**
     * Code and status are Integer wrappers, so a missing JSON key leaves them null rather than 0.
     */
    @SerializedName(value = "code")
    private Integer code;

    public IdentifyCardModel() {
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public Integer getCode() {
        return code;
    }

    public TitleModel getDestinationBank() {
        return destinationBank;
    }

    public String getDetail() {
        return detail;
    }

    public String getDetailLocale() {
        return detailLocale;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public TitleModel getSourceBank() {
        return sourceBank;
    }

    public String getSourceExpiration() {
        return sourceExpiration;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDestinationBank(TitleModel destinationBank) {
        this.destinationBank = destinationBank;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDetailLocale(String detailLocale) {
        this.detailLocale = detailLocale;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setSourceBank(TitleModel sourceBank) {
        this.sourceBank = sourceBank;
    }

    public void setSourceExpiration(String sourceExpiration) {
        this.sourceExpiration = sourceExpiration;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The two banks are printed through their own toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "IdentifyCardModel{" +
                "referenceNumber='" + referenceNumber + '\'' +
                ", cardHolderName='" + cardHolderName + '\'' +
                ", sourceExpiration='" + sourceExpiration + '\'' +
                ", sourceBank=" + sourceBank +
                ", destinationBank=" + destinationBank +
                ", detail='" + detail + '\'' +
                ", detailLocale='" + detailLocale + '\'' +
                ", status=" + status +
                ", code=" + code +
                '}';
    }

    /**
     * Parcel order: referenceNumber, cardHolderName, sourceExpiration, detail, detailLocale, then
     * status and code, each with a presence flag; the Parcel constructor must follow it exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referenceNumber);
        dest.writeString(cardHolderName);
        dest.writeString(sourceExpiration);
        dest.writeString(detail);
        dest.writeString(detailLocale);
        // The flag byte stands in for null, which an int cannot hold: status null writes just 0;
        // status 200 writes 1 and then 200.
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(code);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel field by field; adding a field to one side alone would make every
     * later read return the wrong value.
     */
    public IdentifyCardModel(Parcel in) {
        referenceNumber = in.readString();
        cardHolderName = in.readString();
        sourceExpiration = in.readString();
        detail = in.readString();
        detailLocale = in.readString();
        // A flag of 0 means nothing else was written for that field, so readInt is skipped;
        // calling it anyway would consume the next field's bytes.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            code = null;
        } else {
            code = in.readInt();
        }
    }

    public static final Creator<IdentifyCardModel> CREATOR = new Creator<IdentifyCardModel>() {
        @Override
        public IdentifyCardModel createFromParcel(Parcel in) {
            return new IdentifyCardModel(in);
        }

        @Override
        public IdentifyCardModel[] newArray(int size) {
            return new IdentifyCardModel[size];
        }
    };
}
