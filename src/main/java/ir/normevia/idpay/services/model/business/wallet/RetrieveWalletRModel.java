/*
 * Carries the full detail of one wallet from JSON, including balance, settings, security, and the
 * target and on/off state of each notification channel, and passes part of it between Android
 * components as a Parcelable. Gson fills every annotated field. writeToParcel and the Parcel
 * constructor move only the four identifying strings, the default flag and the notification
 * fields. Each nullable Boolean is encoded as one byte so that null survives the trip. Currency,
 * type, balance, setting and security come back null after unparceling.
 */
package ir.normevia.idpay.services.model.business.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.BalanceModel;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.SecurityModel;

import com.google.gson.annotations.SerializedName;

public class RetrieveWalletRModel implements Parcelable {
    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "resource")
    private String resource;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "wallet_no")
    private String walletNo;

    @SerializedName(value = "currency")
    private ModelListX currency;

    @SerializedName(value = "type")
    private ModelListX type;

    @SerializedName(value = "balance")
    private BalanceModel balance;

    @SerializedName(value = "setting")
    private SettingWalletModel setting;

    @SerializedName(value = "security")
    private SecurityModel security;

    /**
     * Phone, mail and webhook each pair a target string with a nullable Boolean flag. Webpush and
     * telegram have only the flag.
     */
    @SerializedName(value = "notice_phone")
    private String noticePhone;

    @SerializedName(value = "notice_phone_active")
    private Boolean noticePhoneActive;

    @SerializedName(value = "notice_mail")
    private String noticeMail;

    @SerializedName(value = "notice_mail_active")
    private Boolean noticeMailActive;

    @SerializedName(value = "notice_webhook")
    private String noticeWebhook;

    @SerializedName(value = "notice_webhook_active")
    private Boolean noticeWebhookActive;

    @SerializedName(value = "notice_webpush_active")
    private Boolean noticeWebpushActive;

    @SerializedName(value = "notice_telegram_active")
    private Boolean noticeTelegramActive;

    /**
     * Named _default because default is a Java keyword; the JSON key is still default.
     */
    @SerializedName(value = "default")
    private Boolean _default;

    public BalanceModel getBalance() {
        return balance;
    }

    public ModelListX getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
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

    public String getNoticeWebhook() {
        return noticeWebhook;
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

    public void setNoticeWebhook(String noticeWebhook) {
        this.noticeWebhook = noticeWebhook;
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


    public RetrieveWalletRModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, resource, title and walletNo, then _default, then each notification flag followed
     * by its target string where the channel has one. This order differs from the field
     * declarations. It is the contract the Parcel constructor follows, so any change must be made
     * in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.id);
        dest.writeString(this.resource);
        dest.writeString(this.title);
        dest.writeString(this.walletNo);
        // Each Boolean is stored as one byte: 0 for null, 1 for true, 2 for false. For example,
        // noticeMailActive = false writes 2; on reading, 2 is not 0 and not 1, so false comes
        // back. A null writes 0 and comes back as null.
        dest.writeByte(this._default == null ? (byte) 0 : this._default ? (byte) 1 : (byte) 2);
        dest.writeByte(this.noticePhoneActive == null ? (byte) 0 : this.noticePhoneActive ? (byte) 1 : (byte) 2);
        dest.writeString(this.noticePhone);
        dest.writeByte(this.noticeMailActive == null ? (byte) 0 : this.noticeMailActive ? (byte) 1 : (byte) 2);
        dest.writeString(this.noticeMail);
        dest.writeByte(this.noticeWebhookActive == null ? (byte) 0 : this.noticeWebhookActive ? (byte) 1 : (byte) 2);
        dest.writeString(this.noticeWebhook);
        dest.writeByte(this.noticeWebpushActive == null ? (byte) 0 : this.noticeWebpushActive ? (byte) 1 : (byte) 2);
        dest.writeByte(this.noticeTelegramActive == null ? (byte) 0 : this.noticeTelegramActive ? (byte) 1 : (byte) 2);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, reusing one tmp byte for every flag.
     */
    public RetrieveWalletRModel(Parcel in) {

        this.id = in.readString();
        this.resource = in.readString();
        this.title = in.readString();
        this.walletNo = in.readString();

        byte tmp = in.readByte();
        // Byte 0 maps to null; any other byte maps to whether it equals 1. So 2, or any unexpected
        // value, decodes as false.
        this._default = tmp == (byte) 0 ? null : tmp == (byte) 1;
        tmp = in.readByte();
        this.noticePhoneActive = tmp == (byte) 0 ? null : tmp == (byte) 1;
        this.noticePhone = in.readString();
        tmp = in.readByte();
        this.noticeMailActive = tmp == (byte) 0 ? null : tmp == (byte) 1;
        this.noticeMail = in.readString();
        tmp = in.readByte();
        this.noticeWebhookActive = tmp == (byte) 0 ? null : tmp == (byte) 1;
        this.noticeWebhook = in.readString();
        tmp = in.readByte();
        this.noticeWebpushActive = tmp == (byte) 0 ? null : tmp == (byte) 1;
        tmp = in.readByte();
        this.noticeTelegramActive = tmp == (byte) 0 ? null : tmp == (byte) 1;
    }

    /**
     * Android calls createFromParcel to rebuild the model through the Parcel constructor. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<RetrieveWalletRModel> CREATOR = new Creator() {
        @Override
        public RetrieveWalletRModel createFromParcel(Parcel source) {
            return new RetrieveWalletRModel(source);
        }

        @Override
        public RetrieveWalletRModel[] newArray(int size) {
            return new RetrieveWalletRModel[size];
        }
    };


}
