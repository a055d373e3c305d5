/*
 * Holds the response Gson parses after a wallet is created. It has identifiers (id, wallet_no,
 * nid), a title and message, two ModelListX values for currency and type, and notice settings for
 * mail, phone, telegram, webhook and webpush. Each field maps one JSON key through
 * @SerializedName. The class has no logic beyond its getters and setters, so any check on the
 * values falls to the caller.
 */
package ir.normevia.idpay.services.model.business.wallet;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class CreateWalletRModel {
    @SerializedName("currency")
    private ModelListX currency;
    /**
     * The id is kept as a String, so an id the server sends as a JSON number is still accepted by
     * Gson's string adapter and stored as its text.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("message")
    private String message;
    @SerializedName("nid")
    private String nid;
    /**
     * Mail and phone each pair an address with a boxed Boolean flag. The two are set
     * independently, so a flag can be true while its address is null or empty.
     */
    @SerializedName("notice_mail")
    private String noticeMail;
    @SerializedName("notice_mail_active")
    private Boolean noticeMailActive;
    @SerializedName("notice_phone")
    private String noticePhone;
    @SerializedName("notice_phone_active")
    private Boolean noticePhoneActive;
    /**
     * Telegram, webhook and webpush have only an on/off flag here, with no address field, unlike
     * mail and phone.
     */
    @SerializedName("notice_telegram_active")
    private Boolean noticeTelegramActive;
    @SerializedName("notice_webhook_active")
    private Boolean noticeWebhookActive;
    @SerializedName("notice_webpush_active")
    private Boolean noticeWebpushActive;
    @SerializedName("title")
    private String title;
    /**
     * This uses the same ModelListX type as currency, so both keys must carry JSON of the same
     * shape.
     */
    @SerializedName("type")
    private ModelListX type;
    @SerializedName("wallet_no")
    private String walletNo;

    public ModelListX getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getNid() {
        return nid;
    }

    public String getNoticeMail() {
        return noticeMail;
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

    public String getTitle() {
        return title;
    }

    public ModelListX getType() {
        return type;
    }

    public String getWalletNo() {
        return walletNo;
    }

    public void setCurrency(ModelListX currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setNoticeMail(String noticeMail) {
        this.noticeMail = noticeMail;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(ModelListX type) {
        this.type = type;
    }

    public void setWalletNo(String walletNo) {
        this.walletNo = walletNo;
    }
}
