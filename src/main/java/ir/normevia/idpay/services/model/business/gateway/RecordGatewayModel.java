/*
 * Holds one gateway entry as Gson reads it from JSON, each field under the key in its
 * @SerializedName, with nested AccountGatewayModel, Settled, LogoDetail and TitleModel objects. It
 * carries the same core keys as RetrieveGatewayModel, but in place of that class's about, fields,
 * notices, socials and wage it has notice_phone and notice_phone_active. The getters and setters
 * only read and replace the fields, and the class is not Parcelable.
 */
package ir.normevia.idpay.services.model.business.gateway;

import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class RecordGatewayModel {

    @SerializedName("account")
    private AccountGatewayModel account;

    /**
     * The JSON key is "default", a Java keyword, so the field is named _default and its accessors
     * are get_default and set_default.
     */
    @SerializedName("default")
    private Boolean _default;

    @SerializedName("id")
    private String id;

    @SerializedName("link")
    private String link;

    @SerializedName("logo")
    private LogoDetail logo;

    @SerializedName("notice_phone")
    private String noticePhone;

    /**
     * Boolean wrappers stay null when the key is absent; unboxing getNoticePhoneActive() into a
     * boolean would then throw NullPointerException.
     */
    @SerializedName("notice_phone_active")
    private Boolean noticePhoneActive;

    @SerializedName("resource")
    private String resource;

    /**
     * The settled account reuses the Parcelable Settled type that also fills
     * IndexAggregatorAccount's lists.
     */
    @SerializedName("settled")
    private Settled settled;

    @SerializedName("settled_type")
    private TitleModel settledType;

    @SerializedName("title")
    private String title;

    /**
     * updated is kept as the raw JSON string; nothing here parses it into a date.
     */
    @SerializedName("updated")
    private String updated;

    @SerializedName("url")
    private String url;

    public AccountGatewayModel getAccount() {
        return account;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public LogoDetail getLogo() {
        return logo;
    }

    public String getNoticePhone() {
        return noticePhone;
    }

    public Boolean getNoticePhoneActive() {
        return noticePhoneActive;
    }

    public String getResource() {
        return resource;
    }

    public Settled getSettled() {
        return settled;
    }

    public TitleModel getSettledType() {
        return settledType;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUrl() {
        return url;
    }

    public Boolean get_default() {
        return _default;
    }

    public void setAccount(AccountGatewayModel account) {
        this.account = account;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLogo(LogoDetail logo) {
        this.logo = logo;
    }

    public void setNoticePhone(String noticePhone) {
        this.noticePhone = noticePhone;
    }

    public void setNoticePhoneActive(Boolean noticePhoneActive) {
        this.noticePhoneActive = noticePhoneActive;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setSettled(Settled settled) {
        this.settled = settled;
    }

    public void setSettledType(TitleModel settledType) {
        this.settledType = settledType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void set_default(Boolean _default) {
        this._default = _default;
    }
}
