/*
 * Purchase record read from JSON by Gson and passed between Android components as a Parcelable.
 * Identity rests on id alone: equals and hashCode both use only that field, so two records with
 * the same id count as one in sets and map keys. Parceling carries all twelve string fields but
 * none of the nine nested objects (status, provider, service, wallet, wallet doc, code, current
 * order status, data and ticket), so those come back null after a round trip through a Parcel.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history.CurrentOrderStatus;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history.Ticket;

import java.util.Objects;

public class PurchaseModel  implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("resource")
    private String resource;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("status")
    private ModelListX status;

    @SerializedName("wallet_id")
    private String walletId;

    @SerializedName("municipal")
    private String municipal;

    @SerializedName("provider")
    private ModelListX provider;

    @SerializedName("service")
    private ModelListX service;

    @SerializedName("currentOrderStatus")
    private CurrentOrderStatus currentOrderStatus;

    @SerializedName("wallet")
    private ModelListX wallet;

    @SerializedName("wallet_doc")
    private ModelListX walletDoc;

    @SerializedName("code")
    private CityOptionId code;

    @SerializedName("amount")
    private String amount;

    @SerializedName("updated")
    private String updated;

    @SerializedName("track")
    private String track;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("user_id")
    private String userId;

    /**
     * Nested bundle holding the tickets, profile, bill, charge and package of this purchase.
     */
    @SerializedName("data")
    private DataCSModel data;
    @SerializedName("ticket")
    private Ticket ticket;

    /**
     * Not annotated, so Gson fills it only from a key spelled exactly normalizeName; otherwise it
     * is set through its setter, and it travels in the parcel like the other strings.
     */
    private String normalizeName;

    public PurchaseModel() {
    }

    /**
     * Equality needs an identical runtime class, so a subclass instance is never equal to a plain
     * one. The id of this instance must be set before comparing, because a null id here throws
     * NullPointerException, while a null id on the other object just yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        PurchaseModel p = (PurchaseModel) obj;
        return id.equals(p.id);
    }

    public String getAmount() {
        return amount;
    }

    public CityOptionId getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public CurrentOrderStatus getCurrentOrderStatus() {
        return currentOrderStatus;
    }

    public DataCSModel getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getMunicipal() {
        return municipal;
    }

    public String getNormalizeName() {
        return normalizeName;
    }

    public ModelListX getProvider() {
        return provider;
    }

    public String getResource() {
        return resource;
    }

    public ModelListX getService() {
        return service;
    }

    public ModelListX getStatus() {
        return status;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public String getTitle() {
        return title;
    }

    public String getTrack() {
        return track;
    }

    public String getType() {
        return type;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUserId() {
        return userId;
    }

    public ModelListX getWallet() {
        return wallet;
    }

    public ModelListX getWalletDoc() {
        return walletDoc;
    }

    public String getWalletId() {
        return walletId;
    }

    /**
     * Objects.hash wraps id in a one-element array, which keeps the hash consistent with equals
     * and gives a fixed value instead of an exception when id is null.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(CityOptionId code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrentOrderStatus(CurrentOrderStatus currentOrderStatus) {
        this.currentOrderStatus = currentOrderStatus;
    }

    public void setData(DataCSModel data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMunicipal(String municipal) {
        this.municipal = municipal;
    }

    public void setNormalizeName(String normalizeName) {
        this.normalizeName = normalizeName;
    }

    public void setProvider(ModelListX provider) {
        this.provider = provider;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setService(ModelListX service) {
        this.service = service;
    }

    public void setStatus(ModelListX status) {
        this.status = status;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWallet(ModelListX wallet) {
        this.wallet = wallet;
    }

    public void setWalletDoc(ModelListX walletDoc) {
        this.walletDoc = walletDoc;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    /**
     * Android calls this to rebuild instances: createFromParcel hands the Parcel to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<PurchaseModel> CREATOR = new Creator<PurchaseModel>() {
        @Override
        public PurchaseModel createFromParcel(Parcel source) {
            return new PurchaseModel(source);
        }

        @Override
        public PurchaseModel[] newArray(int size) {
            return new PurchaseModel[size];
        }
    };


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format: a Parcel stores no field names, so the Parcel
     * constructor must read in exactly this order, and swapping two lines here without the
     * matching change there would silently swap values such as title and updated.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.id);
        dest.writeString(this.resource);
        dest.writeString(this.title);
        dest.writeString(this.updated);
        dest.writeString(this.amount);
        dest.writeString(this.userId);
        dest.writeString(this.walletId);
        dest.writeString(this.municipal);
        dest.writeString(this.type);
        dest.writeString(this.track);
        dest.writeString(this.createdAt);
        dest.writeString(this.normalizeName);

    }

    /**
     * Reads the twelve strings in the same order writeToParcel wrote them; every nested-object
     * field keeps its default null.
     */
    public PurchaseModel(Parcel in) {
        this.id = in.readString();
        this.resource = in.readString();
        this.title = in.readString();
        this.updated = in.readString();
        this.amount = in.readString();
        this.userId = in.readString();
        this.walletId = in.readString();
        this.municipal = in.readString();
        this.type = in.readString();
        this.track = in.readString();
        this.createdAt = in.readString();
        this.normalizeName = in.readString();
    }
}
