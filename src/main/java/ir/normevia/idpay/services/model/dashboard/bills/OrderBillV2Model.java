/*
 * Holds one bill order that Gson reads from JSON, with each field filled from the snake_case key
 * in its SerializedName. It also lets Android pass the order between components as a Parcelable.
 * writeToParcel and the Parcel constructor must move the fields in the same order, because a
 * Parcel stores no field names and each read takes whatever the next write put there. The nested
 * billing and status objects travel as their own Parcelables, and Android calls CREATOR to rebuild
 * the object.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class OrderBillV2Model implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    /**
     * Typed as Object so Gson can keep whatever JSON value arrives here, such as a string, a
     * number or null; it is moved with writeValue and readValue rather than a typed call.
     */
    @SerializedName("request_id")
    private Object requestId;
    @SerializedName("wallet_id")
    private String walletId;
    @SerializedName("billing")
    private RowBillV2Model billing;
    @SerializedName("track")
    private String track;
    @SerializedName("status")
    private TitleModel status;
    @SerializedName("created_at")
    private String createdAt;

    public OrderBillV2Model() {
    }

    public RowBillV2Model getBilling() {
        return billing;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public Object getRequestId() {
        return requestId;
    }

    public TitleModel getStatus() {
        return status;
    }

    public String getTrack() {
        return track;
    }

    public String getUserId() {
        return userId;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setBilling(RowBillV2Model billing) {
        this.billing = billing;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRequestId(Object requestId) {
        this.requestId = requestId;
    }

    public void setStatus(TitleModel status) {
        this.status = status;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        // writeValue puts a type tag before the value, so readValue can rebuild a String, a boxed
        // number or null without being told the type.
        dest.writeValue(this.requestId);
        dest.writeString(this.walletId);
        // A null billing is written as a null marker and reads back as null; otherwise the class
        // name goes first so readParcelable can find the matching CREATOR.
        dest.writeParcelable(this.billing, flags);
        dest.writeString(this.track);
        dest.writeParcelable(this.status, flags);
        dest.writeString(this.createdAt);
    }

    public OrderBillV2Model(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.requestId = in.readValue(OrderBillV2Model.class.getClassLoader());
        this.walletId = in.readString();
        this.billing = in.readParcelable(RowBillV2Model.class.getClassLoader());
        this.track = in.readString();
        this.status = in.readParcelable(TitleModel.class.getClassLoader());
        this.createdAt = in.readString();
    }

    public static final Parcelable.Creator<OrderBillV2Model> CREATOR = new Parcelable.Creator<OrderBillV2Model>() {
        @Override
        public OrderBillV2Model createFromParcel(Parcel source) {
            return new OrderBillV2Model(source);
        }

        @Override
        public OrderBillV2Model[] newArray(int size) {
            return new OrderBillV2Model[size];
        }
    };
}
