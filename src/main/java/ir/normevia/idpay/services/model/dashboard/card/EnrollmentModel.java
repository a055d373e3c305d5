/*
 * Holds a card enrollment reply (URL, bank, card index, masked PAN, a nullable Boolean flag and a
 * transaction id) mapped from JSON by Gson and passed between Android components as a Parcelable.
 * Parceling covers cardIndex, maskedPan, supportedByTsm, transactionId and url, in that order. The
 * bank and the inherited status fields are not written, so they are null after an instance is
 * rebuilt from a Parcel.
 */
package ir.normevia.idpay.services.model.dashboard.card;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class EnrollmentModel extends BaseStatusCard implements Parcelable {

    @SerializedName(value = "url")
    private String url;
    @SerializedName(value = "bank")
    private TitleModel bank;
    @SerializedName(value = "card_index")
    private String cardIndex;
    @SerializedName(value = "masked_pan")
    private String maskedPan;
    /**
     * A Boolean wrapper rather than boolean, so "not sent" (null) stays different from false; the
     * Parcel code keeps all three states.
     */
    @SerializedName(value = "supported_by_tsm")
    private Boolean supportedByTsm;
    @SerializedName(value = "transaction_id")
    private String transactionId;

    public EnrollmentModel() {
    }

    public TitleModel getBank() {
        return bank;
    }

    public String getCardIndex() {
        return cardIndex;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public Boolean getSupportedByTsm() {
        return supportedByTsm;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUrl() {
        return url;
    }

    public void setBank(TitleModel bank) {
        this.bank = bank;
    }

    public void setCardIndex(String cardIndex) {
        this.cardIndex = cardIndex;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setSupportedByTsm(Boolean supportedByTsm) {
        this.supportedByTsm = supportedByTsm;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The Parcel constructor reads in this order: cardIndex, maskedPan, the flag byte,
     * transactionId, url.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardIndex);
        dest.writeString(maskedPan);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (supportedByTsm == null ? 0 : supportedByTsm ? 1 : 2));
        dest.writeString(transactionId);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public EnrollmentModel(Parcel in) {
        cardIndex = in.readString();
        maskedPan = in.readString();
        byte tmpSupportedByTsm = in.readByte();
        // Reverses the byte mapping: 0 gives null, 1 gives true, and any other value, including 2,
        // gives false. For example a stored false writes 2, and 2 == 1 is false.
        supportedByTsm = tmpSupportedByTsm == 0 ? null : tmpSupportedByTsm == 1;
        transactionId = in.readString();
        url = in.readString();
    }

    public static final Creator<EnrollmentModel> CREATOR = new Creator<EnrollmentModel>() {
        @Override
        public EnrollmentModel createFromParcel(Parcel in) {
            return new EnrollmentModel(in);
        }

        @Override
        public EnrollmentModel[] newArray(int size) {
            return new EnrollmentModel[size];
        }
    };
}
