/*
 * Describes the filter options for settlement lists as sent in JSON, each bound by Gson to its
 * SerializedName key. Account and status arrive as GatewayFilterModel entries, while reference
 * number, date, trace number and track arrive as TypeModel entries. Plain getters and setters
 * expose the six fields, and the class implements Parcelable with CREATOR delegating to the Parcel
 * constructor.
 */
package ir.normevia.idpay.services.model.business.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SettlementFilterTransModel implements Parcelable {


    /**
     * Declared before the fields, which is fine because Android finds it by name. newArray returns
     * an array of nulls of the requested size.
     */
    public static final Creator<SettlementFilterTransModel> CREATOR = new Creator() {
        public SettlementFilterTransModel createFromParcel(Parcel parcel) {
            return new SettlementFilterTransModel(parcel);
        }

        public SettlementFilterTransModel[] newArray(int size) {
            return new SettlementFilterTransModel[size];
        }
    };
    /**
     * account and status use GatewayFilterModel while the other four filters use TypeModel. The
     * JSON under these two keys must therefore match the GatewayFilterModel shape for Gson to bind
     * it.
     */
    @SerializedName("account")
    private GatewayFilterModel account;
    @SerializedName("reference_no")
    private TypeModel referenceNo;
    @SerializedName("status")
    private GatewayFilterModel status;
    @SerializedName("date")
    private TypeModel date;
    @SerializedName("trace_no")
    private TypeModel traceNo;
    @SerializedName("track")
    private TypeModel track;

    public GatewayFilterModel getAccount() {
        return account;
    }

    public TypeModel getDate() {
        return date;
    }

    public TypeModel getReferenceNo() {
        return referenceNo;
    }

    public GatewayFilterModel getStatus() {
        return status;
    }

    public TypeModel getTraceNo() {
        return traceNo;
    }

    public TypeModel getTrack() {
        return track;
    }

    public void setAccount(GatewayFilterModel account) {
        this.account = account;
    }

    public void setDate(TypeModel date) {
        this.date = date;
    }

    public void setReferenceNo(TypeModel referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setStatus(GatewayFilterModel status) {
        this.status = status;
    }

    public void setTraceNo(TypeModel traceNo) {
        this.traceNo = traceNo;
    }

    public void setTrack(TypeModel track) {
        this.track = track;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {

    }

    public SettlementFilterTransModel(Parcel parcel) {

    }
}
