/*
 * Describes one saved bank card as received in JSON: its source and destination indexes, masked
 * and destination PANs, bank, holder name, TSM support flag and creation time. The same fields
 * travel through a Parcel in a fixed order that writeToParcel and the Parcel constructor must
 * share. Equality and hashing look only at maskedPan, so a card built from just a masked PAN can
 * be used to find a full card in a list or set.
 */
package ir.normevia.idpay.services.model.dashboard.card;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RowCardModel implements Parcelable {

    public static final Creator<RowCardModel> CREATOR = new Creator<RowCardModel>() {
        @Override
        public RowCardModel createFromParcel(Parcel in) {
            return new RowCardModel(in);
        }

        @Override
        public RowCardModel[] newArray(int size) {
            return new RowCardModel[size];
        }
    };
    @SerializedName("source_index")
    private String cardIndex;
    @SerializedName("masked_pan")
    private String maskedPan;
    @SerializedName("bank")
    private TitleModel bank;

    @SerializedName("name")
    private String name;

    /**
     * Boxed so the JSON can leave it absent; null survives parceling through a three-valued byte.
     */
    @SerializedName("supported_by_tsm")
    private Boolean supportedByTsm;

    @SerializedName("destination_pan")
    private String destinationPan;

    /**
     * Kept as the raw string from the created_at_unix key; nothing here parses it.
     */
    @SerializedName("created_at_unix")
    private String createdAt;

    @SerializedName("destination_index")
    private String destinationIndex;

    public RowCardModel() {

    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; the nested bank is rebuilt with
     * TitleModel's class loader.
     */
    public RowCardModel(Parcel in) {
        cardIndex = in.readString();
        maskedPan = in.readString();
        bank = in.readParcelable(TitleModel.class.getClassLoader());
        name = in.readString();
        byte tmpSupportedByTsm1 = in.readByte();
        // Decodes the byte: 0 gives null, 1 gives true, and any other value, including the 2
        // written for false, gives false.
        supportedByTsm = tmpSupportedByTsm1 == 0 ? null : tmpSupportedByTsm1 == 1;
        destinationPan = in.readString();
        createdAt = in.readString();
        destinationIndex = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a RowCardModel.
        if (o == null || getClass() != o.getClass()) return false;
        RowCardModel that = (RowCardModel) o;
        // Only the masked PAN decides equality: two cards with maskedPan "1234-****-5678" but
        // different names or banks are equal, and two cards whose maskedPan is null are equal too.
        return Objects.equals(maskedPan, that.maskedPan);
    }

    public TitleModel getBank() {
        return bank;
    }

    public String getCardIndex() {
        return cardIndex;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDestinationIndex() {
        return destinationIndex;
    }

    public String getDestinationPan() {
        return destinationPan;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getName() {
        return name;
    }

    public Boolean getSupportedByTsm() {
        return supportedByTsm;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping equal cards in the same hash
        // bucket.
        return Objects.hash(maskedPan);
    }

    public void setBank(TitleModel bank) {
        this.bank = bank;
    }

    public void setCardIndex(String cardIndex) {
        this.cardIndex = cardIndex;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDestinationIndex(String destinationIndex) {
        this.destinationIndex = destinationIndex;
    }

    public void setDestinationPan(String destinationPan) {
        this.destinationPan = destinationPan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSupportedByTsm(Boolean supportedByTsm) {
        this.supportedByTsm = supportedByTsm;
    }

    @Override
    public String toString() {
        return "RowCardModel{" +
                "cardIndex='" + cardIndex + '\'' +
                ", maskedPan='" + maskedPan + '\'' +
                ", bank=" + bank +
                ", name='" + name + '\'' +
                ", supportedByTsm=" + supportedByTsm +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardIndex);
        dest.writeString(this.maskedPan);
        // Writes the TitleModel as a nested Parcelable, passing flags through; a null bank is
        // recorded and reads back as null.
        dest.writeParcelable(bank, flags);
        dest.writeString(this.name);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (supportedByTsm == null ? 0 : supportedByTsm ? 1 : 2));
        dest.writeString(this.destinationPan);
        dest.writeString(this.createdAt);
        dest.writeString(this.destinationIndex);
    }

    /**
     * Creates a card carrying only maskedPan, enough for equals and hashCode lookups; every other
     * field stays null.
     */
    public RowCardModel(String maskedPan) {
        this.maskedPan = maskedPan;
    }
}
