/*
 * Holds one set of notification switches and targets as mapped from JSON by Gson through the
 * SerializedName keys, and carries them between Android components as a Parcel. writeToParcel and
 * the Parcel constructor are a matched pair: the writer emits eight values in a fixed order and
 * the constructor reads them back in that same order, so adding, removing or reordering a field
 * means changing both. Each boolean travels as one byte, 1 for true and 0 for false, and CREATOR
 * is how Android rebuilds an instance from the Parcel.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.retrieve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Notification implements Parcelable {

    @SerializedName("mail_active")
    private boolean mailActive;

    @SerializedName("mail")
    private String mail;

    @SerializedName("telegram_active")
    private boolean telegramActive;

    @SerializedName("webpush_active")
    private boolean webpushActive;

    @SerializedName("webhook_active")
    private boolean webhookActive;

    @SerializedName("webhook")
    private String webhook;

    /**
     * Both timestamps are kept as the raw JSON strings; nothing in this class parses them.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Reads in writeToParcel's order: a byte, a string, three bytes, then three strings; any
     * nonzero byte becomes true, so a stored 1 gives true and 0 gives false.
     */
    public Notification(Parcel in) {
        mailActive = in.readByte() != 0;
        mail = in.readString();
        telegramActive = in.readByte() != 0;
        webpushActive = in.readByte() != 0;
        webhookActive = in.readByte() != 0;
        webhook = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the constructor above, and newArray returns an array of
     * the given size whose slots are all null.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    /**
     *
     * @return
     * The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     *
     * @param createdAt
     * The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     *
     * @return
     * The mail
     */
    public String getMail() {
        return mail;
    }

    /**
     *
     * @param mail
     * The mail
     */
    public void setMail(String mail) {
        this.mail = mail;
    }

    /**
     *
     * @return
     * The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     *
     * @param updatedAt
     * The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     *
     * @return
     * The webhook
     */
    public String getWebhook() {
        return webhook;
    }

    /**
     *
     * @param webhook
     * The webhook
     */
    public void setWebhook(String webhook) {
        this.webhook = webhook;
    }

    public boolean isMailActive() {
        return mailActive;
    }

    public void setMailActive(boolean mailActive) {
        this.mailActive = mailActive;
    }

    public boolean isTelegramActive() {
        return telegramActive;
    }

    public void setTelegramActive(boolean telegramActive) {
        this.telegramActive = telegramActive;
    }

    public boolean isWebpushActive() {
        return webpushActive;
    }

    public void setWebpushActive(boolean webpushActive) {
        this.webpushActive = webpushActive;
    }

    public boolean isWebhookActive() {
        return webhookActive;
    }

    public void setWebhookActive(boolean webhookActive) {
        this.webhookActive = webhookActive;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are allowed here, since Parcel.writeString records a null and readString gives
     * it back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mailActive ? 1 : 0));
        dest.writeString(mail);
        dest.writeByte((byte) (telegramActive ? 1 : 0));
        dest.writeByte((byte) (webpushActive ? 1 : 0));
        dest.writeByte((byte) (webhookActive ? 1 : 0));
        dest.writeString(webhook);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }
}
