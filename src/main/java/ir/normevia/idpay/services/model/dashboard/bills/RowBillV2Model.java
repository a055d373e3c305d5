/*
 * Adds a status, a status message and a deadline to the bill row fields of BaseRowBillV2 and makes
 * the whole row Parcelable. The inherited fields are reached only through the base getters and
 * setters. So writeToParcel writes eight inherited values first and then the three local ones, and
 * the Parcel constructor sets them back through the setters in the same order.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class RowBillV2Model extends BaseRowBillV2 implements Parcelable {

    @SerializedName("status_message")
    private String statusMessage;
    @SerializedName("status")
    private TitleModel status;
    @SerializedName("deadline_at")
    private String deadlineAt;

    public RowBillV2Model() {
    }

    public TitleModel getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatus(TitleModel status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These first eight values use the same order as ValidationBillV2Model, so both classes
        // share one layout for the inherited part.
        dest.writeString(this.getBillId());
        dest.writeString(this.getPayId());
        dest.writeString(this.getDescription());
        dest.writeParcelable(this.getOrg(), flags);
        dest.writeParcelable(this.getMetadata(), flags);
        dest.writeString(this.getAmount());
        dest.writeString(this.getId());
        dest.writeString(this.getCreatedAt());
        dest.writeString(this.deadlineAt);
        dest.writeString(this.statusMessage);
        dest.writeParcelable(this.status, flags);
    }

    /**
     * Base fields are restored through setters because they live in BaseRowBillV2; org and status
     * are both read as TitleModel parcelables, and metadata uses the MetadataBillV2Model class
     * loader so its class can be resolved.
     */
    public RowBillV2Model(Parcel in) {
        this.setBillId(in.readString());
        this.setPayId(in.readString());
        this.setDescription(in.readString());
        this.setOrg(in.readParcelable(TitleModel.class.getClassLoader()));
        this.setMetadata(in.readParcelable(MetadataBillV2Model.class.getClassLoader()));
        this.setAmount(in.readString());
        this.setId(in.readString());
        this.setCreatedAt(in.readString());
        this.deadlineAt = in.readString();
        this.statusMessage = in.readString();
        this.status = in.readParcelable(TitleModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<RowBillV2Model> CREATOR = new Parcelable.Creator<RowBillV2Model>() {
        @Override
        public RowBillV2Model createFromParcel(Parcel source) {
            return new RowBillV2Model(source);
        }

        @Override
        public RowBillV2Model[] newArray(int size) {
            return new RowBillV2Model[size];
        }
    };
}
