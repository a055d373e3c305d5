/*
 * Holds the result of a taxi inquiry as decoded from JSON by Gson through the @SerializedName
 * keys, and lets it pass between Android components as a Parcel. The Parcel constructor and
 * writeToParcel must handle the fields in the same order (qrcode, code, type, municipality,
 * metadata, amountLock, amount), because a Parcel carries no field names. CREATOR is the entry
 * point Android calls to rebuild instances. Nested TitleModel and MetaInquiryTaxiModel values are
 * written as Parcelables of their own.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class InquiryTaxiModel implements Parcelable {

    @SerializedName("qrcode")
    private String qrcode;

    @SerializedName("type")
    private TitleModel type;

    @SerializedName("municipality")
    private TitleModel municipality;

    @SerializedName("metadata")
    private MetaInquiryTaxiModel metadata;

    @SerializedName("amount_lock")
    private boolean amountLock;

    /**
     * A primitive long, so an amount missing from the JSON cannot be told apart from zero, unlike
     * the boxed amount in PaymentTaxiModel.
     */
    @SerializedName("amount")
    private long amount;

    @SerializedName("code")
    private String code;

    /**
     * Rebuilds an instance by reading values back in exactly the order writeToParcel wrote them;
     * reordering one side without the other shifts every later read onto the wrong value.
     */
    public InquiryTaxiModel(Parcel in) {
        qrcode = in.readString();
        code = in.readString();
        type = in.readParcelable(TitleModel.class.getClassLoader());
        municipality = in.readParcelable(TitleModel.class.getClassLoader());
        metadata = in.readParcelable(MetaInquiryTaxiModel.class.getClassLoader());
        // The flag travels as a byte; any nonzero byte reads back as true, and writeToParcel only
        // ever writes 1 or 0.
        amountLock = in.readByte() != 0;
        amount = in.readLong();
    }

    /**
     * Android uses this factory to recreate single instances and arrays of this type from a
     * Parcel, and it finds the factory only under the field name CREATOR.
     */
    public static final Creator<InquiryTaxiModel> CREATOR = new Creator<InquiryTaxiModel>() {
        @Override
        public InquiryTaxiModel createFromParcel(Parcel in) {
            return new InquiryTaxiModel(in);
        }

        @Override
        public InquiryTaxiModel[] newArray(int size) {
            return new InquiryTaxiModel[size];
        }
    };

    public long getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public MetaInquiryTaxiModel getMetadata() {
        return metadata;
    }

    public TitleModel getMunicipality() {
        return municipality;
    }

    public String getQrcode() {
        return qrcode;
    }

    public TitleModel getType() {
        return type;
    }

    public boolean isAmountLock() {
        return amountLock;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAmountLock(boolean amountLock) {
        this.amountLock = amountLock;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMetadata(MetaInquiryTaxiModel metadata) {
        this.metadata = metadata;
    }

    public void setMunicipality(TitleModel municipality) {
        this.municipality = municipality;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setType(TitleModel type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "InquiryTaxiModel{" +
                "qrcode='" + qrcode + '\'' +
                ", type=" + type +
                ", municipality=" + municipality +
                ", metadata=" + metadata +
                ", amountLock=" + amountLock +
                ", amount=" + amount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qrcode);
        dest.writeString(code);
        dest.writeParcelable(type, flags);
        dest.writeParcelable(municipality, flags);
        dest.writeParcelable(metadata, flags);
        dest.writeByte((byte) (amountLock ? 1 : 0));
        dest.writeLong(amount);
    }
}
