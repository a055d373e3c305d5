/*
 * Represents a store file record that Gson binds from JSON. It has nested discount, file, gateway,
 * logo-list, publish-status, sale and sample objects, plus a urlLocal field with no
 * @SerializedName, and getters and setters expose every field. As a Parcelable it carries urlLocal
 * and ten server strings in one fixed order shared by writeToParcel and the Parcel constructor.
 * The nested objects and the logo list are not parcelled and come back null.
 */
package ir.normevia.idpay.services.model.business.store;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecordStoreFileModel implements Parcelable {

    private String urlLocal;
    /**
     * Count and price are held as text, and no arithmetic is done on them in this class.
     */
    @SerializedName("count")
    private String count;
    @SerializedName("desc")
    private String desc;
    @SerializedName("discount")
    private DiscountFileModel discount;
    @SerializedName("file")
    private LogoDetail file;
    @SerializedName("gateway")
    private GatewayModel gateway;
    @SerializedName("id")
    private String id;
    @SerializedName("link")
    private String link;
    /**
     * Starts null and stays null when the JSON has no "logo" key, so callers must null-check
     * before iterating.
     */
    @SerializedName("logo")
    private List<LogoDetail> logo = null;
    @SerializedName("password")
    private String password;
    @SerializedName("price")
    private String price;
    @SerializedName("publish_status")
    private ModelListX publishStatus;
    @SerializedName("resource")
    private String resource;
    @SerializedName("sale")
    private SaleModel sale;
    @SerializedName("sample")
    private LogoDetail sample;
    @SerializedName("title")
    private String title;
    @SerializedName("track")
    private String track;
    @SerializedName("updated")
    private String updated;

    /**
     * No-argument constructor for Gson and for callers that fill the record through setters.
     */
    public RecordStoreFileModel() {
    }

    public String getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public DiscountFileModel getDiscount() {
        return discount;
    }

    public LogoDetail getFile() {
        return file;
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

    public List<LogoDetail> getLogo() {
        return logo;
    }

    public String getPassword() {
        return password;
    }

    public String getPrice() {
        return price;
    }

    public ModelListX getPublishStatus() {
        return publishStatus;
    }

    public String getResource() {
        return resource;
    }

    public SaleModel getSale() {
        return sale;
    }

    public LogoDetail getSample() {
        return sample;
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

    public void setCount(String count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(DiscountFileModel discount) {
        this.discount = discount;
    }

    public void setFile(LogoDetail file) {
        this.file = file;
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

    public void setLogo(List<LogoDetail> logo) {
        this.logo = logo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublishStatus(ModelListX publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setSale(SaleModel sale) {
        this.sale = sale;
    }

    public void setSample(LogoDetail sample) {
        this.sample = sample;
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


    /**
     * Reads eleven strings in the exact order writeToParcel writes them. Dropping the track read,
     * for example, would put track's value into price and shift every later field by one.
     */
    public RecordStoreFileModel(Parcel in) {
        urlLocal = in.readString();
        id = in.readString();
        resource = in.readString();
        title = in.readString();
        updated = in.readString();
        track = in.readString();
        price = in.readString();
        count = in.readString();
        desc = in.readString();
        link = in.readString();
        password = in.readString();
    }

    /**
     * Android looks up this field to rebuild records. createFromParcel delegates to the Parcel
     * constructor, and newArray returns a null-filled array of the requested size.
     */
    public static final Creator<RecordStoreFileModel> CREATOR = new Creator<RecordStoreFileModel>() {
        @Override
        public RecordStoreFileModel createFromParcel(Parcel in) {
            return new RecordStoreFileModel(in);
        }

        @Override
        public RecordStoreFileModel[] newArray(int size) {
            return new RecordStoreFileModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor's read order, and password is written like the other strings. The
     * nested objects and the logo list are skipped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(urlLocal);
        dest.writeString(id);
        dest.writeString(resource);
        dest.writeString(title);
        dest.writeString(updated);
        dest.writeString(track);
        dest.writeString(price);
        dest.writeString(count);
        dest.writeString(desc);
        dest.writeString(link);
        dest.writeString(password);
    }
}
