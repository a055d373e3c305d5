/*
 * Models the notification settings nested in a created web service. It holds creation and update
 * timestamps as strings, four on-off flags for mail, telegram, webhook and webpush, and mail and
 * webhook values typed as Object. Gson fills the fields by their SerializedName keys, and the
 * accessors only read or write them.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.create;

import com.google.gson.annotations.SerializedName;

public class CreateWebServiceNotificationV2 {
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Typed as Object, so Gson keeps a JSON string as a String, a number as a Double, an object as
     * a map and null as null; readers must test the type.
     */
    @SerializedName("mail")
    private Object mail;
    /**
     * Each flag is a primitive boolean, so a missing or null key reads as false.
     */
    @SerializedName("mail_active")
    private boolean mailActive;
    @SerializedName("telegram_active")
    private boolean telegramActive;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("webhook")
    private Object webhook;
    @SerializedName("webhook_active")
    private boolean webhookActive;
    @SerializedName("webpush_active")
    private boolean webpushActive;

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getMail() {
        return mail;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }


    public Object getWebhook() {
        return webhook;
    }

    public boolean isMailActive() {
        return mailActive;
    }

    public boolean isTelegramActive() {
        return telegramActive;
    }

    public boolean isWebhookActive() {
        return webhookActive;
    }


    public boolean isWebpushActive() {
        return webpushActive;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setMail(Object mail) {
        this.mail = mail;
    }

    public void setMailActive(boolean mailActive) {
        this.mailActive = mailActive;
    }

    public void setTelegramActive(boolean telegramActive) {
        this.telegramActive = telegramActive;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWebhook(Object webhook) {
        this.webhook = webhook;
    }

    public void setWebhookActive(boolean webhookActive) {
        this.webhookActive = webhookActive;
    }

    public void setWebpushActive(boolean webpushActive) {
        this.webpushActive = webpushActive;
    }

}
