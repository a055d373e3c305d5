/*
 * Holds per-channel notice settings: an on/off Boolean for phone, mail, webhook, webpush and
 * telegram, plus a target string for the first three. Gson fills it from JSON by the annotated
 * keys, and Parcelable lets Android pass it between components. Field initializers run before
 * every constructor body, so any flag that is never set reads false and any target that is never
 * set reads as an empty string. The parcel form leaves out createdAt and updatedAt, so both come
 * back null after a round trip.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NoticesModel implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an instance from the bytes written by
     * writeToParcel, and calls newArray to size arrays of this type.
     */
    public static final Creator<NoticesModel> CREATOR = new Creator<NoticesModel>() {
        @Override
        public NoticesModel createFromParcel(Parcel in) {
            return new NoticesModel(in);
        }

        @Override
        public NoticesModel[] newArray(int size) {
            return new NoticesModel[size];
        }
    };
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Flags are boxed Booleans, so they can be null, and the parcel form keeps that third state.
     */
    @SerializedName("phone_active")
    private Boolean phoneActive= false;

    @SerializedName("phone")
    private String phone ="";

    @SerializedName("mail_active")
    private Boolean mailActive = false;

    @SerializedName("mail")
    private String mail = "";

    @SerializedName("webhook_active")
    private Boolean webhookActive = false;

    @SerializedName("webhook")
    private String webhook = "";

    @SerializedName("webpush_active")
    private Boolean webpushActive = false;

    @SerializedName("telegram_active")
    private Boolean telegramActive = false;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMail() {
        return mail;
    }

    public Boolean getMailActive() {
        return mailActive;
    }

    public String getPhone() {
        return phone;
    }

    public Boolean getPhoneActive() {
        return phoneActive;
    }

    public Boolean getTelegramActive() {
        return telegramActive;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getWebhook() {
        return webhook;
    }

    public Boolean getWebhookActive() {
        return webhookActive;
    }

    public Boolean getWebpushActive() {
        return webpushActive;
    }

    public void setCreatedAt(String str) {
        this.createdAt = str;
    }

    public void setMail(String str) {
        this.mail = str;
    }

    public void setMailActive(Boolean bool) {
        this.mailActive = bool;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setPhoneActive(Boolean bool) {
        this.phoneActive = bool;
    }

    public void setTelegramActive(Boolean bool) {
        this.telegramActive = bool;
    }

    public void setUpdatedAt(String str) {
        this.updatedAt = str;
    }

    public void setWebhook(String str) {
        this.webhook = str;
    }

    public void setWebhookActive(Boolean bool) {
        this.webhookActive = bool;
    }

    public void setWebpushActive(Boolean bool) {
        this.webpushActive = bool;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Boolean becomes one byte: null is 0, true is 1 and false is 2, so a flag set to
        // false is written as 2 and is not confused with null.
        dest.writeByte((byte) (phoneActive == null ? 0 : phoneActive ? 1 : 2));
        dest.writeString(phone);
        dest.writeByte((byte) (mailActive == null ? 0 : mailActive ? 1 : 2));
        dest.writeString(mail);
        dest.writeByte((byte) (webhookActive == null ? 0 : webhookActive ? 1 : 2));
        dest.writeString(webhook);
        dest.writeByte((byte) (webpushActive == null ? 0 : webpushActive ? 1 : 2));
        // createdAt and updatedAt are not written, and the Parcel constructor does not read them.
        dest.writeByte((byte) (telegramActive == null ? 0 : telegramActive ? 1 : 2));
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, and a change to one side must be
     * matched on the other or every later field shifts. A flag byte of 2 gives false, because only
     * 1 maps to true and only 0 maps to null.
     */
    public NoticesModel(Parcel in) {
        byte phoneactiveVal = in.readByte();
        phoneActive = phoneactiveVal == 0 ? null : phoneactiveVal == 1;
        phone = in.readString();
        byte mailactiveVal = in.readByte();
        mailActive = mailactiveVal == 0 ? null : mailactiveVal == 1;
        mail = in.readString();
        byte webhookactiveVal = in.readByte();
        webhookActive = webhookactiveVal == 0 ? null : webhookactiveVal == 1;
        webhook = in.readString();
        byte webpushactiveVal = in.readByte();
        webpushActive = webpushactiveVal == 0 ? null : webpushactiveVal == 1;
        byte telegramactiveVal = in.readByte();
        telegramActive = telegramactiveVal == 0 ? null : telegramactiveVal == 1;
    }

    public NoticesModel() {
    }
}
