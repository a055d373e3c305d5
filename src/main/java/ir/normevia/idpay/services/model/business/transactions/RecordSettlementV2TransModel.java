/*
 * Models one settlement record in a newer JSON shape, with a settled amount, created and paid
 * timestamps, an account object and a result object, all filled by Gson through the SerializedName
 * keys. As a Parcelable it writes the filters object first, nested through writeParcelable, and
 * then six strings. The Parcel constructor reads the same sequence back. Status, type, account and
 * result are not written, so they are null after a Parcel round trip.
 */
package ir.normevia.idpay.services.model.business.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.ModelValue;

import com.google.gson.annotations.SerializedName;

public class RecordSettlementV2TransModel implements Parcelable {


    /**
     * status and type are ModelValue objects rather than plain strings, and only JSON parsing or
     * the setters supply them.
     */
    @SerializedName("status")
    private ModelValue status;
    @SerializedName("type")
    private ModelValue type;
    @SerializedName("count")
    private String count;
    @SerializedName("amount_settle")
    private String amountSettle;
    @SerializedName("id")
    private String id;
    @SerializedName("track_id")
    private String trackId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("paid_at")
    private String paidAt;
    @SerializedName("account")
    private AccountTransModel account;
    @SerializedName("result")
    private ResultSettlementModel result;

    /**
     * Has no SerializedName annotation, so only setFilters assigns it. It is the one nested object that goes
     * into the Parcel.
     */
    private FiltersTransactionV2Model filters;

    /**
     * Android finds this field by name when unparcelling. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<RecordSettlementV2TransModel> CREATOR = new Creator() {
        public RecordSettlementV2TransModel createFromParcel(Parcel parcel) {
            return new RecordSettlementV2TransModel(parcel);
        }

        public RecordSettlementV2TransModel[] newArray(int size) {
            return new RecordSettlementV2TransModel[size];
        }
    };

    public AccountTransModel getAccount() {
        return account;
    }

    public String getAmountSettle() {
        return amountSettle;
    }

    public String getCount() {
        return count;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public FiltersTransactionV2Model getFilters() {
        return filters;
    }

    public String getId() {
        return id;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public ResultSettlementModel getResult() {
        return result;
    }

    public ModelValue getStatus() {
        return status;
    }

    public String getTrackId() {
        return trackId;
    }

    public ModelValue getType() {
        return type;
    }

    public void setAccount(AccountTransModel account) {
        this.account = account;
    }

    public void setAmountSettle(String amountSettle) {
        this.amountSettle = amountSettle;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFilters(FiltersTransactionV2Model filters) {
        this.filters = filters;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaidAt(String paidAt) {
        this.paidAt = paidAt;
    }

    public void setResult(ResultSettlementModel result) {
        this.result = result;
    }

    public void setStatus(ModelValue status) {
        this.status = status;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setType(ModelValue type) {
        this.type = type;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * filters goes first with writeParcelable, which also records the object's class so that a
     * null value can be written too. The flags argument i is passed through to it. The six strings
     * follow in a fixed order that the Parcel constructor mirrors.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.filters, i);
        parcel.writeString(this.id);
        parcel.writeString(this.trackId);
        parcel.writeString(this.amountSettle);
        parcel.writeString(this.count);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.paidAt);
    }

    /**
     * Passes the class loader of FiltersTransactionV2Model so readParcelable can resolve the
     * nested class recorded on write. Reading filters before the strings matches the write order,
     * and swapping them would shift every value that follows.
     */
    public RecordSettlementV2TransModel(Parcel parcel) {
        this.filters = parcel.readParcelable(FiltersTransactionV2Model.class.getClassLoader());
        this.id = parcel.readString();
        this.trackId = parcel.readString();
        this.amountSettle = parcel.readString();
        this.count = parcel.readString();
        this.createdAt = parcel.readString();
        this.paidAt = parcel.readString();
    }
}
