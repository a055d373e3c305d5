/*
 * Describes one web service in full detail, filled by Gson from the JSON keys in the
 * SerializedName annotations and wrapped by WebServiceRetrieve under its data key. Besides plain
 * strings and flags it holds option objects, notification settings in a NoticesModel, and lists of
 * wages, IPs, websites and reject reasons. As a Parcelable it carries only ten values: id, apiKey
 * and title, the three flags, the notification and the three timestamps. Every other field comes
 * back null after a Parcel round trip, so code that needs them must read them from the instance
 * Gson built.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.retrieve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import ir.normevia.idpay.services.model.NoticesModel;
import ir.normevia.idpay.services.model.business.webServices.v2.Wage;
import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceEnumsV2;
import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceIdOptionV2;
import ir.normevia.idpay.services.model.business.webServices.v2.Website;
import ir.normevia.idpay.view.util.ListTypeAdapterFactory;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WebServiceRetrieveDataV2 implements Parcelable {
    /**
     * id is a string here, not a number, so it passes through unchanged from JSON to Parcel.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("api_key")
    private String apiKey;

    @SerializedName("title")
    private String title;

    /**
     * ipSensitive, websiteSensitive and reviewWaiting stay false when their keys are missing from
     * the JSON.
     */
    @SerializedName("ip_sensitive")
    private boolean ipSensitive;

    @SerializedName("website_sensitive")
    private boolean websiteSensitive;

    /**
     * status, wageType, wageSide and returnMethod share one option type and are not written to the
     * Parcel.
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
     * Mapped from the notification key; WebServiceDataV2 holds the same NoticesModel type in a
     * field named notices instead.
     */
    @SerializedName("notification")
    private NoticesModel notification;

    /**
     * The three timestamps stay raw JSON strings and are not parsed here.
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
     * Gson builds this field's adapter from ListTypeAdapterFactory rather than using its default
     * list handling.
     */
    @JsonAdapter(ListTypeAdapterFactory.class)
    @SerializedName("wage")
    private List<Wage> wage;

    /**
     * ips, websites and rejectReasons are null, not empty, when the response leaves their keys
     * out, so callers need a null check before iterating.
     */
    @SerializedName("ips")
    private List<Ip> ips = null;

    @SerializedName("websites")
    private List<Website> websites = null;

    @SerializedName("reject_reasons")
    private List<RejectReason> rejectReasons = null;

    /**
     * Has no SerializedName, so Gson matches it by field name under its configured naming policy;
     * setEnums can also fill it directly, and it is not parceled.
     */
    private WebServiceEnumsV2 enums = null;

    /**
     * Reads the ten parceled values in exactly the order writeToParcel writes them; a mismatch
     * would shift every later read and load the wrong bytes into the wrong fields. Fields not read
     * here keep their null defaults.
     */
    public WebServiceRetrieveDataV2(Parcel in) {
        id = in.readString();
        apiKey = in.readString();
        title = in.readString();
        ipSensitive = in.readByte() != 0;
        websiteSensitive = in.readByte() != 0;
        // The NoticesModel class loader lets the Parcel find that type's CREATOR; if a null was
        // written, null is read back.
        notification = in.readParcelable(NoticesModel.class.getClassLoader());
        reviewWaiting = in.readByte() != 0;
        verifiedAt = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    /**
     * Android calls createFromParcel, which delegates to the Parcel constructor; newArray returns
     * an array of the given size filled with nulls.
     */
    public static final Creator<WebServiceRetrieveDataV2> CREATOR = new Creator<WebServiceRetrieveDataV2>() {
        @Override
        public WebServiceRetrieveDataV2 createFromParcel(Parcel in) {
            return new WebServiceRetrieveDataV2(in);
        }

        @Override
        public WebServiceRetrieveDataV2[] newArray(int size) {
            return new WebServiceRetrieveDataV2[size];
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

    public NoticesModel getNotification() {
        return notification;
    }

    public void setNotification(NoticesModel notification) {
        this.notification = notification;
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

    public WebServiceEnumsV2 getEnums() {
        return enums;
    }

    public void setEnums(WebServiceEnumsV2 enums) {
        this.enums = enums;
    }

    /**
     * @return The ips
     */

    public List<Ip> getIps() {
        return ips;
    }

    /**
     * @param ips The ips
     */

    public void setIps(List<Ip> ips) {
        this.ips = ips;
    }

    /**
     * @return The rejectReasons
     */

    public List<RejectReason> getRejectReasons() {
        return rejectReasons;
    }

    /**
     * @param rejectReasons The reject_reasons
     */

    public void setRejectReasons(List<RejectReason> rejectReasons) {
        this.rejectReasons = rejectReasons;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no parceled field holds a file descriptor.
        return 0;
    }

    /**
     * This order is the wire format: id, apiKey, title, ipSensitive, websiteSensitive, the
     * notification, reviewWaiting, then verifiedAt, createdAt and updatedAt. The notification sits
     * sixth, unlike WebServiceDataV2 where notices comes last, so the two classes cannot read each
     * other's Parcels.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(apiKey);
        dest.writeString(title);
        dest.writeByte((byte) (ipSensitive ? 1 : 0));
        dest.writeByte((byte) (websiteSensitive ? 1 : 0));
        // flags are passed through so the nested object sees the same write options, such as
        // PARCELABLE_WRITE_RETURN_VALUE; a null notification is written as a null marker.
        dest.writeParcelable(notification, flags);
        dest.writeByte((byte) (reviewWaiting ? 1 : 0));
        dest.writeString(verifiedAt);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }
}
