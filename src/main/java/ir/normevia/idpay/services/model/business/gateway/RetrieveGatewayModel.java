/*
 * Holds the full detail of one gateway as Gson maps it from JSON, each field under its
 * @SerializedName key. Alongside the keys it shares with RecordGatewayModel, it nests a
 * FieldsGatewayModel under "fields", a WageGatewayModel under "wage", plus notices, socials and an
 * about text, and it has no notice phone keys. Gson fills the fields directly by reflection, so
 * the getters and setters only expose and replace them and apply no checks.
 */
package ir.normevia.idpay.services.model.business.gateway;

import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.NoticesModel;
import ir.normevia.idpay.services.model.SocialsModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class RetrieveGatewayModel {

    @SerializedName("about")
    private String about;

    @SerializedName("account")
    private AccountGatewayModel account;

    /**
     * Named _default because the JSON key "default" is a reserved word in Java; the accessors
     * follow the same spelling.
     */
    @SerializedName("default")
    private Boolean _default;

    /**
     * Gson builds this nested object itself, field by field, so FieldsGatewayModel's Builder plays
     * no part when a response is parsed.
     */
    @SerializedName("fields")
    private FieldsGatewayModel fields;

    @SerializedName("id")
    private String id;

    @SerializedName("link")
    private String link;

    @SerializedName("logo")
    private LogoDetail logo;

    @SerializedName("notices")
    private NoticesModel notices;

    @SerializedName("resource")
    private String resource;

    /**
     * Here Settled is a single object, while IndexAggregatorAccount holds Settled entries in
     * lists.
     */
    @SerializedName("settled")
    private Settled settled;

    /**
     * settled_type reuses TitleModel from the dashboard package, as RecordGatewayModel does.
     */
    @SerializedName("settled_type")
    private TitleModel settledType;

    @SerializedName("socials")
    private SocialsModel socials;

    @SerializedName("title")
    private String title;

    @SerializedName("updated")
    private String updated;

    @SerializedName("url")
    private String url;

    /**
     * Any key missing from the response, such as "wage" or "fields", leaves its field null, so
     * callers of getWage or getFields must check for null before use.
     */
    @SerializedName("wage")
    private WageGatewayModel wage;

    public String getAbout() {
        return about;
    }

    public AccountGatewayModel getAccount() {
        return account;
    }

    public FieldsGatewayModel getFields() {
        return fields;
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

    public NoticesModel getNotices() {
        return notices;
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

    public SocialsModel getSocials() {
        return socials;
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

    public WageGatewayModel getWage() {
        return wage;
    }

    public Boolean get_default() {
        return _default;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAccount(AccountGatewayModel account) {
        this.account = account;
    }

    public void setFields(FieldsGatewayModel fields) {
        this.fields = fields;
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

    public void setNotices(NoticesModel notices) {
        this.notices = notices;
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

    public void setSocials(SocialsModel socials) {
        this.socials = socials;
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

    public void setWage(WageGatewayModel wage) {
        this.wage = wage;
    }

    public void set_default(Boolean _default) {
        this._default = _default;
    }
}
