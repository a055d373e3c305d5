/*
 * Holds one settlement record parsed by Gson from a JSON object whose keys match the
 * SerializedName values, with plain getters and setters for each field. As a Parcelable it writes
 * five strings in writeToParcel, and the Parcel constructor reads them back in the same order.
 * Status, settlement, destination and the filter model are not carried, so an instance rebuilt
 * from a Parcel has them null.
 */
package ir.normevia.idpay.services.model.business.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class RecordSettlementTrans implements Parcelable {

    @SerializedName("resource")
    private String resource;
    @SerializedName("id")
    private String id;
    @SerializedName("count")
    private String count;
    @SerializedName("track")
    private String track;
    @SerializedName("amount")
    private String amount;
    /**
     * Has no SerializedName annotation, so it is filled only through its setter, and writeToParcel never
     * writes it.
     */
    private SettlementFilterTransModel settlementFilterTransModel;

    /**
     * Android looks up this static field by name to rebuild instances, so its position among the
     * fields does not matter. createFromParcel hands the Parcel to the Parcel constructor, and
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<RecordSettlementTrans> CREATOR = new Creator() {
        public RecordSettlementTrans createFromParcel(Parcel parcel) {
            return new RecordSettlementTrans(parcel);
        }

        public RecordSettlementTrans[] newArray(int size) {
            return new RecordSettlementTrans[size];
        }
    };
    @SerializedName("status")
    private ModelListX status;
    @SerializedName("settlement")
    private SettlementSampleModel settlement;
    @SerializedName("destination")
    private DestinationModel destination;

    /**
     * An empty constructor kept beside the Parcel constructor, since declaring that one removes
     * the implicit default. Every field starts null until Gson or the setters fill it.
     */
    public RecordSettlementTrans() {}

    public String getAmount() {
        return amount;
    }

    public String getCount() {
        return count;
    }

    public DestinationModel getDestination() {
        return destination;
    }

    public String getId() {
        return id;
    }

    public String getResource() {
        return resource;
    }

    public SettlementSampleModel getSettlement() {
        return settlement;
    }

    public SettlementFilterTransModel getSettlementFilterTransModel() {
        return settlementFilterTransModel;
    }

    public ModelListX getStatus() {
        return status;
    }

    public String getTrack() {
        return track;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDestination(DestinationModel destination) {
        this.destination = destination;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setSettlement(SettlementSampleModel settlement) {
        this.settlement = settlement;
    }

    public void setSettlementFilterTransModel(SettlementFilterTransModel settlementFilterTransModel) {
        this.settlementFilterTransModel = settlementFilterTransModel;
    }

    public void setStatus(ModelListX status) {
        this.status = status;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order is id, resource, track, amount, count, and the Parcel constructor depends on
     * it. Adding or reordering a value here needs the same change there, or each later string
     * lands in the wrong field.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.resource);
        parcel.writeString(this.track);
        parcel.writeString(this.amount);
        parcel.writeString(this.count);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. Fields outside those five
     * are left null.
     */
    public RecordSettlementTrans(Parcel parcel) {
        this.id = parcel.readString();
        this.resource = parcel.readString();
        this.track = parcel.readString();
        this.amount = parcel.readString();
        this.count = parcel.readString();
    }
}
