/*
 * Represents one request record as Gson binds it from JSON, with plain getters and setters, and
 * copies part of it through an Android Parcel. Only the twelve string fields cross the parcel. The
 * nested gateway, notify, status and type objects are neither written nor read, so a copy made
 * through CREATOR has them null. writeToParcel and the Parcel constructor share one fixed order
 * (id, resource, title, track, created, updated, price, desc, payer, sendNow, sendDate, link), and
 * the two must change together.
 */
package ir.normevia.idpay.services.model.business.request;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;

import com.google.gson.annotations.SerializedName;

public class RecordRequestModel implements Parcelable {

    @SerializedName("created")
    private String created;
    @SerializedName("desc")
    private String desc;
    @SerializedName("gateway")
    private GatewayModel gateway;
    @SerializedName("id")
    private String id;
    @SerializedName("link")
    private String link;
    @SerializedName("notify")
    private ModelListX notify;
    @SerializedName("payer")
    private String payer;
    /**
     * The price is kept as the text sent, with no numeric parsing or currency handling in this
     * class.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("resource")
    private String resource;
    /**
     * send_date and send_now both arrive as strings, and nothing here converts them into a date or
     * a boolean.
     */
    @SerializedName("send_date")
    private String sendDate;
    @SerializedName("send_now")
    private String sendNow;
    @SerializedName("status")
    private ModelListX status;
    @SerializedName("title")
    private String title;
    @SerializedName("track")
    private String track;
    @SerializedName("type")
    private ModelListX type;
    @SerializedName("updated")
    private String updated;

    /**
     * No-argument constructor for building an empty record that setters fill later; Gson can also
     * instantiate through it.
     */
    public RecordRequestModel() {
    }


    public String getCreated() {
        return created;
    }

    public String getDesc() {
        return desc;
    }

    public GatewayModel getGateway() {
        return gateway;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public ModelListX getNotify() {
        return notify;
    }

    public String getPayer() {
        return payer;
    }

    public String getPrice() {
        return price;
    }

    public String getResource() {
        return resource;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getSendNow() {
        return sendNow;
    }

    public ModelListX getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTrack() {
        return track;
    }

    public ModelListX getType() {
        return type;
    }

    public String getUpdated() {
        return updated;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGateway(GatewayModel gateway) {
        this.gateway = gateway;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNotify(ModelListX notify) {
        this.notify = notify;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setSendNow(String sendNow) {
        this.sendNow = sendNow;
    }

    public void setStatus(ModelListX status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(ModelListX type) {
        this.type = type;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * Each readString consumes the next value, so this order must match writeToParcel line for
     * line. Adding a read before resource in this method only would hand resource the title and
     * shift every later field by one.
     */
    public RecordRequestModel(Parcel in) {
        id = in.readString();
        resource = in.readString();
        title = in.readString();
        track = in.readString();
        created = in.readString();
        updated = in.readString();
        price = in.readString();
        desc = in.readString();
        payer = in.readString();
        sendNow = in.readString();
        sendDate = in.readString();
        link = in.readString();
    }

    /**
     * Static field that Android looks up to rebuild records. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<RecordRequestModel> CREATOR = new Creator<RecordRequestModel>() {
        @Override
        public RecordRequestModel createFromParcel(Parcel in) {
            return new RecordRequestModel(in);
        }

        @Override
        public RecordRequestModel[] newArray(int size) {
            return new RecordRequestModel[size];
        }
    };

    /**
     * Nothing special such as a file descriptor is written, so 0 is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the string fields, in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(resource);
        dest.writeString(title);
        dest.writeString(track);
        dest.writeString(created);
        dest.writeString(updated);
        dest.writeString(price);
        dest.writeString(desc);
        dest.writeString(payer);
        dest.writeString(sendNow);
        dest.writeString(sendDate);
        dest.writeString(link);
    }
}
