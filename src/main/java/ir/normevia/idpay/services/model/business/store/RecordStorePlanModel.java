/*
 * Holds one store plan as Gson reads it from JSON, and lets it travel between Android components
 * as a Parcelable. Gson maps each response key to a private field through the SerializedName
 * annotations, using the no-arg constructor. The Parcel constructor and writeToParcel carry eight
 * string fields, urlLocal first, in one fixed order that both must share. Nested models and lists
 * are reached through plain getters and setters, while the gateway getter wraps its value in
 * Optional2.
 */
package ir.normevia.idpay.services.model.business.store;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.view.util.Optional2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecordStorePlanModel implements Parcelable {
    /**
     * Android finds CREATOR by name. createFromParcel hands the parcel to the Parcel constructor,
     * which must read in the same order that writeToParcel writes.
     */
    public final static Parcelable.Creator<RecordStorePlanModel> CREATOR = new Creator<RecordStorePlanModel>() {

        @SuppressWarnings({"unchecked"})
        public RecordStorePlanModel createFromParcel(Parcel in) {
            return new RecordStorePlanModel(in);
        }

        public RecordStorePlanModel[] newArray(int size) {
            // Only allocates an array of the given size with every slot null. Android uses it when
            // it reads typed arrays of parcelables.
            return (new RecordStorePlanModel[size]);
        }

    };
    /**
     * This field has no SerializedName, so JSON never fills it. It is set only through setUrlLocal or
     * read back from a Parcel.
     */
    private String urlLocal;
    @SerializedName("id")
    private String id;
    @SerializedName("resource")
    private String resource;
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;
    @SerializedName("updated")
    private String updated;
    @SerializedName("price")
    private String price;
    @SerializedName("count")
    private String count;
    @SerializedName("gateway")
    private GatewayModel gateway;
    @SerializedName("track")
    private String track;
    @SerializedName("logo")
    private List<LogoDetail> logo = null;
    @SerializedName("publish_status")
    private ModelListX publishStatus;
    @SerializedName("config_count")
    private ModelListX configCount;
    @SerializedName("unit")
    private ModelListX unit;
    @SerializedName("discount")
    private DiscountModel discount;
    @SerializedName("sale")
    private SaleModel sale;
    @SerializedName("shipping")
    private ShippingModel shipping;

    /**
     * Gson uses this no-arg constructor, so the explicit null initialisers run before any JSON
     * value is assigned.
     */
    public RecordStorePlanModel() {
    }


    public ModelListX getConfigCount() {
        return configCount;
    }

    public String getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public DiscountModel getDiscount() {
        return discount;
    }

    public Optional2<GatewayModel> getGateway() {
        // Builds a new Optional2 on every call around whatever gateway holds at that moment,
        // including null. The setter takes the raw model, while readers get the wrapper.
        return new Optional2<>(gateway);
    }

    public String getId() {
        return id;
    }

    public List<LogoDetail> getLogo() {
        return logo;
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

    public ShippingModel getShipping() {
        return shipping;
    }

    public String getTitle() {
        return title;
    }

    public String getTrack() {
        return track;
    }

    public ModelListX getUnit() {
        return unit;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUrlLocal() {
        return urlLocal;
    }

    public void setConfigCount(ModelListX configCount) {
        this.configCount = configCount;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(DiscountModel discount) {
        this.discount = discount;
    }

    public void setGateway(GatewayModel gateway) {
        this.gateway = gateway;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(List<LogoDetail> logo) {
        this.logo = logo;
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

    public void setShipping(ShippingModel shipping) {
        this.shipping = shipping;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setUnit(ModelListX unit) {
        this.unit = unit;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUrlLocal(String urlLocal) {
        this.urlLocal = urlLocal;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order here (urlLocal, id, resource, title, updated, track, price, count) is
        // the read order in the Parcel constructor. Moving or adding one write without the
        // matching read shifts every later string into the wrong field.
        dest.writeString(urlLocal);
        dest.writeString(id);
        dest.writeString(resource);
        dest.writeString(title);
        dest.writeString(updated);
        dest.writeString(track);
        dest.writeString(price);
        dest.writeString(count);
    }

    public RecordStorePlanModel(Parcel in) {
        // Reads back exactly the strings that writeToParcel wrote, in the same sequence. Fields it
        // does not write are not read here and keep their default null.
        urlLocal = in.readString();
        id = in.readString();
        resource = in.readString();
        title = in.readString();
        updated = in.readString();
        track = in.readString();
        price = in.readString();
        count = in.readString();
    }
}
