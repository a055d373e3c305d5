/*
 * Holds one wallet record as read from JSON by Gson: each private field is bound to a JSON key
 * through its @SerializedName annotation, and each field has a plain getter and setter. Nested
 * values such as balance, type, currency, setting and security are their own model objects, so a
 * whole wallet is filled in a single deserialisation pass. Nothing here checks or derives values,
 * so callers read and write the fields directly.
 */
package ir.normevia.idpay.services.model.business.wallet;

import ir.normevia.idpay.services.model.BalanceModel;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.SecurityModel;

import com.google.gson.annotations.SerializedName;

public class WalletModel {
    /**
     * The identifier is kept as a String, unlike the long ids in the docv3 models, so it must be
     * compared with equals rather than ==.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("wallet_no")
    private String walletNo;
    @SerializedName("type")
    private ModelListX type;
    @SerializedName("balance")
    private BalanceModel balance;
    @SerializedName("currency")
    private ModelListX currency;
    /**
     * "default" is a reserved word in Java, so the field is named _default and the annotation maps
     * it to the JSON key "default". The get_default and set_default accessors keep that spelling.
     */
    @SerializedName("default")
    private Boolean _default;
    /**
     * The notice flags use the Boolean wrapper rather than boolean, so a key missing from the JSON
     * leaves the field null. Unboxing such a value, for example in an if test, throws a
     * NullPointerException.
     */
    @SerializedName("notice_phone_active")
    private Boolean noticePhoneActive;
    @SerializedName("notice_mail_active")
    private Boolean noticeMailActive;
    @SerializedName("notice_telegram_active")
    private Boolean noticeTelegramActive;
    @SerializedName("notice_webhook_active")
    private Boolean noticeWebhookActive;
    @SerializedName("notice_webpush_active")
    private Boolean noticeWebpushActive;
    @SerializedName("notice_phone")
    private String noticePhone;
    @SerializedName("setting")
    private SettingWalletModel setting;
    @SerializedName("security")
    private SecurityModel security;
    @SerializedName("resource")
    private String resource;

    public BalanceModel getBalance() {
        return balance;
    }

    public ModelListX getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public Boolean getNoticeMailActive() {
        return noticeMailActive;
    }

    public String getNoticePhone() {
        return noticePhone;
    }

    public Boolean getNoticePhoneActive() {
        return noticePhoneActive;
    }

    public Boolean getNoticeTelegramActive() {
        return noticeTelegramActive;
    }

    public Boolean getNoticeWebhookActive() {
        return noticeWebhookActive;
    }

    public Boolean getNoticeWebpushActive() {
        return noticeWebpushActive;
    }

    public String getResource() {
        return resource;
    }

    public SecurityModel getSecurity() {
        return security;
    }

    public SettingWalletModel getSetting() {
        return setting;
    }

    public String getTitle() {
        return title;
    }

    public ModelListX getType() {
        return type;
    }

    public String getWalletNo() {
        return walletNo;
    }

    public Boolean get_default() {
        return _default;
    }

    public void setBalance(BalanceModel balance) {
        this.balance = balance;
    }

    public void setCurrency(ModelListX currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoticeMailActive(Boolean noticeMailActive) {
        this.noticeMailActive = noticeMailActive;
    }

    public void setNoticePhone(String noticePhone) {
        this.noticePhone = noticePhone;
    }

    public void setNoticePhoneActive(Boolean noticePhoneActive) {
        this.noticePhoneActive = noticePhoneActive;
    }

    public void setNoticeTelegramActive(Boolean noticeTelegramActive) {
        this.noticeTelegramActive = noticeTelegramActive;
    }

    public void setNoticeWebhookActive(Boolean noticeWebhookActive) {
        this.noticeWebhookActive = noticeWebhookActive;
    }

    public void setNoticeWebpushActive(Boolean noticeWebpushActive) {
        this.noticeWebpushActive = noticeWebpushActive;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setSecurity(SecurityModel security) {
        this.security = security;
    }

    public void setSetting(SettingWalletModel setting) {
        this.setting = setting;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(ModelListX type) {
        this.type = type;
    }

    public void setWalletNo(String walletNo) {
        this.walletNo = walletNo;
    }

    public void set_default(Boolean _default) {
        this._default = _default;
    }

}
