/*
 * Campaign record that Gson fills from JSON and Android passes between components as a Parcelable.
 * Gson binds the annotated fields and also urlLocal, which has no annotation and so binds under
 * its own field name. The Parcel form keeps only urlLocal, the six text fields from id to amount,
 * stop and desc. logos, active, publishStatus, gateway and stat are not written, so a copy rebuilt
 * from a Parcel has them null.
 */
package ir.normevia.idpay.services.model.business.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.store.SaleModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecordCampaignModel implements Parcelable
{

    @SerializedName("id")
    private String id;
    @SerializedName("resource")
    private String resource;
    @SerializedName("title")
    private String title;
    @SerializedName("updated")
    private String updated;
    /**
     * Stays null, not an empty list, when the logo key is absent.
     */
    @SerializedName("logo")
    private List<LogoDetail> logos = null;
    @SerializedName("active")
    private SaleModel active;
    @SerializedName("publish_status")
    private ModelListX publishStatus;
    @SerializedName("track")
    private String track;
    @SerializedName("amount")
    private String amount;
    /**
     * Boxed Boolean so that stop can be true, false or absent; the Parcel code keeps all three
     * states apart.
     */
    @SerializedName("stop")
    private Boolean stop;
    @SerializedName("gateway")
    private GatewayModel gateway;
    @SerializedName("desc")
    private String desc;
    @SerializedName("stat")
    private StatCampaignModel stat;
    private String urlLocal;

    /**
     * No-argument constructor used by Gson and by callers; every field starts null.
     */
    public RecordCampaignModel() {
    }

    public SaleModel getActive() {
        return active;
    }

    public String getAmount() {
        return amount;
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

    public List<LogoDetail> getLogos() {
        return logos;
    }

    public ModelListX getPublishStatus() {
        return publishStatus;
    }

    public String getResource() {
        return resource;
    }

    public StatCampaignModel getStat() {
        return stat;
    }

    public Boolean getStop() {
        return stop;
    }

    public String getTitle() {
        return title;
    }

    public String getTrack() {
        return track;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUrlLocal() {
        return urlLocal;
    }

    public void setActive(SaleModel active) {
        this.active = active;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setLogos(List<LogoDetail> logos) {
        this.logos = logos;
    }

    public void setPublishStatus(ModelListX publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setStat(StatCampaignModel stat) {
        this.stat = stat;
    }

    public void setStop(Boolean stop) {
        this.stop = stop;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUrlLocal(String urlLocal) {
        this.urlLocal = urlLocal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values are read back by position, so the Parcel constructor must read them in this same
     * order. Inserting a write anywhere here shifts every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.urlLocal);

        dest.writeString(this.id);
        dest.writeString(this.resource);
        dest.writeString(this.title);
        dest.writeString(this.updated);
        dest.writeString(this.track);
        dest.writeString(this.amount);
        // Encodes the three states of stop in one byte: null becomes 0, true becomes 1 and false
        // becomes 2. This keeps null distinct from false.
        dest.writeByte(this.stop == null ? (byte) 0 : this.stop ? (byte) 1:(byte) 2);
        dest.writeString(this.desc);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them, starting with urlLocal.
     */
    public RecordCampaignModel(Parcel in) {
        this.urlLocal = in.readString();
        this.id = in.readString();
        this.resource = in.readString();
        this.title = in.readString();
        this.updated = in.readString();
        this.track = in.readString();
        this.amount = in.readString();
        byte tmpStop = in.readByte();
        // Decodes the byte: 0 gives null, 1 gives true, and any other value, such as the 2 written
        // for false, gives false.
        this.stop = tmpStop == 0 ? null : tmpStop == 1;
        this.desc = in.readString();
    }

    /**
     * Android finds this public static field by name. createFromParcel uses the Parcel
     * constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<RecordCampaignModel> CREATOR = new Creator<RecordCampaignModel>() {
        @Override
        public RecordCampaignModel createFromParcel(Parcel source) {
            return new RecordCampaignModel(source);
        }

        @Override
        public RecordCampaignModel[] newArray(int size) {
            return new RecordCampaignModel[size];
        }
    };
}
