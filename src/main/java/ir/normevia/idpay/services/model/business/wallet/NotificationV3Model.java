/*
 * Holds a wallet's notification settings: on/off flags for SMS, mail, webpush, webhook and
 * telegram, plus the phone, mail address and webhook URL those channels use. Gson fills it from
 * JSON, and it also travels between Android components as a Parcelable. The flags are primitive
 * boolean, so a key missing from the JSON leaves false, unlike the boxed Boolean flags of
 * CreateWalletRModel, which stay null.
 */
package ir.normevia.idpay.services.model.business.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationV3Model implements Parcelable {
    @SerializedName("sms_active")
    private boolean smsActive;
    @SerializedName("phone")
    private String phone;
    @SerializedName("mail_active")
    private boolean mailActive;
    @SerializedName("mail")
    private String mail;
    @SerializedName("webpush_active")
    private boolean webpushActive;
    @SerializedName("webhook_active")
    private boolean webhookActive;
    @SerializedName("webhook_url")
    private String webhookUrl;
    /**
     * Telegram has a flag but no address field in this model.
     */
    @SerializedName("telegram_active")
    private boolean telegramActive;

    /**
     * This empty constructor serves Gson and any code that builds settings by hand before setting
     * each field.
     */
    public NotificationV3Model() {
    }

    public String getMail() {
        return mail;
    }

    public String getPhone() {
        return phone;
    }

    public String getWebhookUrl() {
        return webhookUrl;
    }

    public boolean isMailActive() {
        return mailActive;
    }

    public boolean isSmsActive() {
        return smsActive;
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

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMailActive(boolean mailActive) {
        this.mailActive = mailActive;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsActive(boolean smsActive) {
        this.smsActive = smsActive;
    }

    public void setTelegramActive(boolean telegramActive) {
        this.telegramActive = telegramActive;
    }

    public void setWebhookActive(boolean webhookActive) {
        this.webhookActive = webhookActive;
    }

    public void setWebhookUrl(String webhookUrl) {
        this.webhookUrl = webhookUrl;
    }

    public void setWebpushActive(boolean webpushActive) {
        this.webpushActive = webpushActive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each flag goes in as a single byte, 1 for true and 0 for false. The bytes are interleaved
     * with the strings in field order, and the Parcel constructor must follow the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.smsActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.phone);
        dest.writeByte(this.mailActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.mail);
        dest.writeByte(this.webpushActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.webhookActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.webhookUrl);
        dest.writeByte(this.telegramActive ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the values back in the exact order they were written. Any byte other than 0 counts as
     * true, so a written 1 becomes true and 0 becomes false. Changing the order in one method but
     * not the other shifts every later read, and the values after it land in the wrong fields.
     */
    public NotificationV3Model(Parcel in) {
        this.smsActive = in.readByte() != 0;
        this.phone = in.readString();
        this.mailActive = in.readByte() != 0;
        this.mail = in.readString();
        this.webpushActive = in.readByte() != 0;
        this.webhookActive = in.readByte() != 0;
        this.webhookUrl = in.readString();
        this.telegramActive = in.readByte() != 0;
    }

    public static final Creator<NotificationV3Model> CREATOR = new Creator<NotificationV3Model>() {
        @Override
        public NotificationV3Model createFromParcel(Parcel source) {
            return new NotificationV3Model(source);
        }

        @Override
        public NotificationV3Model[] newArray(int size) {
            return new NotificationV3Model[size];
        }
    };
}
