/*
 * Holds a wallet's notification channels as Gson reads them from the notification key of
 * SecurityUpdateWalletData3. Only phone and smsActive have concrete types. The other eight fields
 * are plain Object, so Gson keeps whatever value arrives for them, including null, with no type
 * check. Callers reading those fields must test the runtime type themselves.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import com.google.gson.annotations.SerializedName;

public class Notification {

    /**
     * For an Object field, Gson produces a String, Double, Boolean, map or list depending on the
     * JSON value; a JSON number such as 1 comes back as the Double 1.0, so comparing it with an
     * Integer fails.
     */
    @SerializedName("webhook_active")
    private Object webhookActive;
    @SerializedName("telegram_active")
    private Object telegramActive;
    @SerializedName("mail_active")
    private Object mailActive;
    @SerializedName("telegram_id")
    private Object telegramId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("webhook_url")
    private Object webhookUrl;
    @SerializedName("webpush_id")
    private Object webpushId;
    @SerializedName("mail")
    private Object mail;
    /**
     * Unlike the Object flags above, this is a primitive, so a missing or null sms_active key
     * leaves it false.
     */
    @SerializedName("sms_active")
    private boolean smsActive;
    @SerializedName("webpush_active")
    private Object webpushActive;

    public Object getMail() {
        return mail;
    }

    public Object getMailActive() {
        return mailActive;
    }

    public String getPhone() {
        return phone;
    }

    public Object getTelegramActive() {
        return telegramActive;
    }

    public Object getTelegramId() {
        return telegramId;
    }

    public Object getWebhookActive() {
        return webhookActive;
    }

    public Object getWebhookUrl() {
        return webhookUrl;
    }

    public Object getWebpushActive() {
        return webpushActive;
    }

    public Object getWebpushId() {
        return webpushId;
    }

    public boolean isSmsActive() {
        return smsActive;
    }

    public void setMail(Object mail) {
        this.mail = mail;
    }

    public void setMailActive(Object mailActive) {
        this.mailActive = mailActive;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsActive(boolean smsActive) {
        this.smsActive = smsActive;
    }

    public void setTelegramActive(Object telegramActive) {
        this.telegramActive = telegramActive;
    }

    public void setTelegramId(Object telegramId) {
        this.telegramId = telegramId;
    }

    public void setWebhookActive(Object webhookActive) {
        this.webhookActive = webhookActive;
    }

    public void setWebhookUrl(Object webhookUrl) {
        this.webhookUrl = webhookUrl;
    }

    public void setWebpushActive(Object webpushActive) {
        this.webpushActive = webpushActive;
    }

    public void setWebpushId(Object webpushId) {
        this.webpushId = webpushId;
    }
}
