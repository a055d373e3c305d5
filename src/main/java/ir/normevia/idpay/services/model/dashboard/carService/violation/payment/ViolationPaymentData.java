/*
 * Holds the "data" object of a violation payment response, filled by Gson through @SerializedName
 * keys, and can also be passed between Android components as a Parcelable. Writing and reading the
 * Parcel cover only the seven String fields, in one fixed order, so the object fields (status,
 * plate, paidBill, paymentType, type, supplier) are null on an instance rebuilt from a Parcel.
 * ViolationPaymentResponse wraps one instance of this class.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.payment;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct.PaymentType;

import com.google.gson.annotations.SerializedName;

/**
 * Only the Parcel constructor is declared, so the class has no no-arg constructor; Gson then
 * creates instances without running any constructor and sets the fields directly.
 */
public class ViolationPaymentData implements Parcelable {

    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "amount")
    private String amount;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "wallet_number")
    private String walletNumber;
    @SerializedName(value = "track")
    private String track;
    /**
     * Status, type and supplier are OptionIdTitle objects; none of the three goes into the Parcel.
     */
    @SerializedName(value = "status")
    private OptionIdTitle status;
    @SerializedName(value = "rrn")
    private String rrn;
    /**
     * Plate, paidBill and paymentType are nested models from JSON; they are not written by
     * writeToParcel, so they do not survive parceling.
     */
    @SerializedName(value = "plate")
    private Plate plate;
    @SerializedName(value = "paid_bill")
    private PaidBill paidBill;
    /**
     * PaymentType comes from the violation history package, so this payment model depends on that
     * package's type.
     */
    @SerializedName(value = "payment_type")
    private PaymentType paymentType;
    @SerializedName(value = "created_at")
    private String createdAt;
    @SerializedName(value = "type")
    private OptionIdTitle type;
    @SerializedName(value = "supplier")
    private OptionIdTitle supplier;

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public PaidBill getPaidBill() {
        return paidBill;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public Plate getPlate() {
        return plate;
    }

    public String getRrn() {
        return rrn;
    }

    public OptionIdTitle getStatus() {
        return status;
    }

    public OptionIdTitle getSupplier() {
        return supplier;
    }

    public String getTrack() {
        return track;
    }

    public OptionIdTitle getType() {
        return type;
    }

    public String getWalletNumber() {
        return walletNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaidBill(PaidBill paidBill) {
        this.paidBill = paidBill;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setPlate(Plate plate) {
        this.plate = plate;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setStatus(OptionIdTitle status) {
        this.status = status;
    }

    public void setSupplier(OptionIdTitle supplier) {
        this.supplier = supplier;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(OptionIdTitle type) {
        this.type = type;
    }

    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; createFromParcel
     * hands off to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ViolationPaymentData> CREATOR = new Creator<ViolationPaymentData>() {
        @Override
        public ViolationPaymentData createFromParcel(Parcel in) {
            return new ViolationPaymentData(in);
        }

        @Override
        public ViolationPaymentData[] newArray(int size) {
            return new ViolationPaymentData[size];
        }
    };

    /**
     * Reads the strings in exactly the order writeToParcel writes them: id, amount, description,
     * walletNumber, track, rrn, createdAt. Swapping any two lines on either side would silently
     * put values into the wrong fields.
     */
    public ViolationPaymentData(Parcel in) {
        id = in.readString();
        amount = in.readString();
        description = in.readString();
        walletNumber = in.readString();
        track = in.readString();
        rrn = in.readString();
        createdAt = in.readString();
    }

    /**
     * Writes the seven String fields in the order the Parcel constructor reads them; writeString
     * accepts null, so null fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(amount);
        dest.writeString(description);
        dest.writeString(walletNumber);
        dest.writeString(track);
        dest.writeString(rrn);
        dest.writeString(createdAt);
    }

    /**
     * Returns 0 because no field here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
