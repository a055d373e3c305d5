/*
 * Describes one web service as an entry in the list that WebServiceModelV2 receives, filled by
 * Gson through the SerializedName keys. It follows the layout of WebServiceRetrieveDataV2 without
 * IPs, reject reasons or enums, and keeps its NoticesModel in a field named notices that has no
 * SerializedName. As a Parcelable it carries ten values with notices written last, and every other
 * field comes back null after a Parcel round trip. The public no-arg constructor gives callers and
 * Gson an empty instance to fill.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import ir.normevia.idpay.services.model.NoticesModel;
import ir.normevia.idpay.services.model.business.webServices.v2.Wage;
import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceIdOptionV2;
import ir.normevia.idpay.services.model.business.webServices.v2.Website;
import ir.normevia.idpay.view.util.ListTypeAdapterFactory;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WebServiceDataV2 implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("api_key")
    private String apiKey;

    @SerializedName("title")
    private String title;

    /**
     * Missing ip_sensitive, website_sensitive or review_waiting keys leave these flags false.
     */
    @SerializedName("ip_sensitive")
    private boolean ipSensitive;

    @SerializedName("website_sensitive")
    private boolean websiteSensitive;

    /**
     * status, wageType, wageSide, returnMethod and settled are not parceled and are null after
     * unparcelling.
     */
    @SerializedName("status")
    private WebServiceIdOptionV2 status;

    @SerializedName("review_waiting")
    private boolean reviewWaiting;

    @SerializedName("wage_type")
    private WebServiceIdOptionV2 wageType;

    @SerializedName("wage_side")
    private WebServiceIdOptionV2 wageSide;

    @SerializedName("return_method")
    private WebServiceIdOptionV2 returnMethod;

    /**
     * Timestamps stay raw JSON strings; nothing here parses them.
     */
    @SerializedName("verified_at")
    private String verifiedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("settled")
    private Settled settled;

    /**
     * websites and wage are null, not empty, when the response omits them, so check for null
     * before iterating.
     */
    @SerializedName("websites")
    private List<Website> websites = null;

    /**
     * Gson takes this field's adapter from ListTypeAdapterFactory instead of its default list
     * handling.
     */
    @JsonAdapter(ListTypeAdapterFactory.class)
    @SerializedName("wage")
    private List<Wage> wage = null;

    /**
     * Without a SerializedName, Gson looks this up by field name through its naming policy, so
     * renaming the field changes which JSON key fills it.
     */
    private NoticesModel notices = null;

    /**
     * Runs the field initializers, so websites, wage and notices start null and every flag starts
     * false.
     */
    public WebServiceDataV2() {
    }

    /**
     * Reads the ten parceled values in writeToParcel's order: three strings, three flag bytes with
     * nonzero meaning true, three timestamps, then notices.
     */
    public WebServiceDataV2(Parcel in) {
        id = in.readString();
        apiKey = in.readString();
        title = in.readString();
        ipSensitive = in.readByte() != 0;
        websiteSensitive = in.readByte() != 0;
        reviewWaiting = in.readByte() != 0;
        verifiedAt = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        // Read last because it is written last; the NoticesModel class loader lets the Parcel
        // locate that type's CREATOR, and a written null reads back as null.
        notices = in.readParcelable(NoticesModel.class.getClassLoader());
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns a null-filled
     * array of the requested size.
     */
    public static final Creator<WebServiceDataV2> CREATOR = new Creator<WebServiceDataV2>() {
        @Override
        public WebServiceDataV2 createFromParcel(Parcel in) {
            return new WebServiceDataV2(in);
        }

        @Override
        public WebServiceDataV2[] newArray(int size) {
            return new WebServiceDataV2[size];
        }
    };

    /**
     * @return The apiKey
     */
    public String getApiKey() {
        return apiKey;
    }

    /**
     * @param apiKey The api_key
     */
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * @param createdAt The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The ipSensitive
     */
    public boolean isIpSensitive() {
        return ipSensitive;
    }

    /**
     * @param ipSensitive The ip_sensitive
     */
    public void setIpSensitive(boolean ipSensitive) {
        this.ipSensitive = ipSensitive;
    }

    public NoticesModel getNotices() {
        return notices;
    }

    public void setNotices(NoticesModel notices) {
        this.notices = notices;
    }

    /**
     * @return The returnMethod
     */
    public WebServiceIdOptionV2 getReturnMethod() {
        return returnMethod;
    }

    /**
     * @param returnMethod The return_method
     */
    public void setReturnMethod(WebServiceIdOptionV2 returnMethod) {
        this.returnMethod = returnMethod;
    }

    /**
     * @return The reviewWaiting
     */
    public boolean isReviewWaiting() {
        return reviewWaiting;
    }

    /**
     * @param reviewWaiting The review_waiting
     */
    public void setReviewWaiting(boolean reviewWaiting) {
        this.reviewWaiting = reviewWaiting;
    }

    /**
     * @return The settled
     */
    public Settled getSettled() {
        return settled;
    }

    /**
     * @param settled The settled
     */
    public void setSettled(Settled settled) {
        this.settled = settled;
    }

    /**
     * @return The status
     */
    public WebServiceIdOptionV2 getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(WebServiceIdOptionV2 status) {
        this.status = status;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * @param updatedAt The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * @return The verifiedAt
     */
    public String getVerifiedAt() {
        return verifiedAt;
    }

    /**
     * @param verifiedAt The verified_at
     */
    public void setVerifiedAt(String verifiedAt) {
        this.verifiedAt = verifiedAt;
    }

    /**
     * @return The wage
     */
    public List<Wage> getWage() {
        return wage;
    }

    /**
     * @param wage The wage
     */
    public void setWage(List<Wage> wage) {
        this.wage = wage;
    }

    /**
     * @return The wageSide
     */
    public WebServiceIdOptionV2 getWageSide() {
        return wageSide;
    }

    /**
     * @param wageSide The wage_side
     */
    public void setWageSide(WebServiceIdOptionV2 wageSide) {
        this.wageSide = wageSide;
    }

    /**
     * @return The wageType
     */
    public WebServiceIdOptionV2 getWageType() {
        return wageType;
    }

    /**
     * @param wageType The wage_type
     */
    public void setWageType(WebServiceIdOptionV2 wageType) {
        this.wageType = wageType;
    }

    /**
     * @return The websiteSensitive
     */
    public boolean isWebsiteSensitive() {
        return websiteSensitive;
    }

    /**
     * @param websiteSensitive The website_sensitive
     */
    public void setWebsiteSensitive(boolean websiteSensitive) {
        this.websiteSensitive = websiteSensitive;
    }

    /**
     * @return The websites
     */
    public List<Website> getWebsites() {
        return websites;
    }

    /**
     * @param websites The websites
     */
    public void setWebsites(List<Website> websites) {
        this.websites = websites;
    }

    /**
     * Returns 0 because no parceled field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wire order: id, apiKey, title, ipSensitive, websiteSensitive, reviewWaiting, verifiedAt,
     * createdAt, updatedAt, notices. This differs from WebServiceRetrieveDataV2, where the
     * notification object sits sixth, so a Parcel written by one class must not be read by the
     * other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(apiKey);
        dest.writeString(title);
        // Each flag becomes one byte, 1 for true and 0 for false; the constructor turns any
        // nonzero byte back into true.
        dest.writeByte((byte) (ipSensitive ? 1 : 0));
        dest.writeByte((byte) (websiteSensitive ? 1 : 0));
        dest.writeByte((byte) (reviewWaiting ? 1 : 0));
        dest.writeString(verifiedAt);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        // flags are forwarded so the nested NoticesModel sees the same write options, and a null
        // notices is written as a null marker.
        dest.writeParcelable(notices, flags);
    }
}
