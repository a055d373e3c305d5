/*
 * Describes one web service record in two ways: Gson fills every field from JSON by the
 * SerializedName keys, and Parcelable lets the record cross Android component boundaries. Only
 * eleven fields travel through the Parcel: the five strings id, resource, title, updated and
 * apiKey, the three string lists website, application and ip, and the three Booleans returnApp,
 * checkIp and verified. The nested objects scope, returnMethod, wallet, wage, payment, request,
 * account and notices are not written, so a copy rebuilt through CREATOR has them null.
 * writeToParcel and the Parcel constructor must keep the same order of writes and reads.
 */
package ir.normevia.idpay.services.model.business.webServices;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.NoticesModel;
import ir.normevia.idpay.services.model.business.gateway.AccountGatewayModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecordWebServicesModel implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("resource")
    private String resource;

    @SerializedName("title")
    private String title;

    @SerializedName("updated")
    private String updated;

    /**
     * Boxed Boolean so a missing JSON key stays null rather than false; the Parcel byte encoding
     * keeps all three states.
     */
    @SerializedName("check_ip")
    private Boolean checkIp;

    @SerializedName("api_key")
    private String apiKey;

    @SerializedName("verified")
    private Boolean verified;


    /**
     * Of the fields from here down, only website, application and ip are written to the Parcel;
     * the rest are filled by Gson alone.
     */
    @SerializedName("scope")
    private List<ModelListX> scope;
    @SerializedName("return_app")
    private Boolean returnApp;

    @SerializedName("return_method")
    private ModelListX returnMethod;

    @SerializedName("wallet")
    private WalletWebServiceModel wallet;

    @SerializedName("wage")
    private WageWebServiceModel wage;

    @SerializedName("payment")
    private PaymentModel payment;

    @SerializedName("request")
    private RequestWebServiceModel request;

    @SerializedName("account")
    private AccountGatewayModel account;

    @SerializedName("website")
    private List<String> website = null;

    @SerializedName("application")
    private List<String> application = null;

    @SerializedName("ip")
    private List<String> ip = null;

    @SerializedName("notices")
    private NoticesModel notices;

    /**
     * No-argument constructor that Gson can use to create the instance before setting fields from
     * JSON.
     */
    public RecordWebServicesModel() {
    }

    // Nullable booleans are stored as one byte: 0 = null, 1 = true, 2 = false.
    public RecordWebServicesModel(Parcel in) {
        // Reads mirror writeToParcel one for one; reading a field out of turn shifts every later
        // value onto the wrong field.
        this.id = in.readString();
        this.resource = in.readString();
        this.title = in.readString();
        this.updated = in.readString();
        this.apiKey = in.readString();
        // createStringArrayList returns null when the writer stored a null list, so a null website
        // survives the round trip.
        this.website = in.createStringArrayList();
        byte returnAppVal = in.readByte();
        // For example a byte of 0x02 is not 0x00, and 0x02 == 0x01 is false, so returnApp becomes
        // false; any byte other than 0x00 and 0x01 also reads as false.
        this.returnApp = returnAppVal == 0x00 ? null : returnAppVal == 0x01;
        this.application = in.createStringArrayList();
        byte checkIpVal = in.readByte();
        this.checkIp = checkIpVal == 0x00 ? null : checkIpVal == 0x01;
        this.ip = in.createStringArrayList();
        byte verifiedVal = in.readByte();
        this.verified = verifiedVal == 0x00 ? null : verifiedVal == 0x01;
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and so named.
     */
    public static final Creator<RecordWebServicesModel> CREATOR = new Creator<RecordWebServicesModel>() {
        @Override
        public RecordWebServicesModel createFromParcel(Parcel in) {
            return new RecordWebServicesModel(in);
        }

        @Override
        public RecordWebServicesModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new RecordWebServicesModel[size];
        }
    };

    public AccountGatewayModel getAccount() {
        return account;
    }

    public String getApiKey() {
        return apiKey;
    }

    public List<String> getApplication() {
        return application;
    }

    public Boolean getCheckIp() {
        return checkIp;
    }

    public String getId() {
        return id;
    }

    public List<String> getIp() {
        return ip;
    }

    public NoticesModel getNotices() {
        return notices;
    }

    public PaymentModel getPayment() {
        return payment;
    }

    public RequestWebServiceModel getRequest() {
        return request;
    }

    public String getResource() {
        return resource;
    }

    public Boolean getReturnApp() {
        return returnApp;
    }

    public ModelListX getReturnMethod() {
        return returnMethod;
    }

    public List<ModelListX> getScope() {
        return scope;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public Boolean getVerified() {
        return verified;
    }

    public WageWebServiceModel getWage() {
        return wage;
    }

    public WalletWebServiceModel getWallet() {
        return wallet;
    }

    public List<String> getWebsite() {
        return website;
    }

    public void setAccount(AccountGatewayModel account) {
        this.account = account;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setApplication(List<String> application) {
        this.application = application;
    }

    public void setCheckIp(Boolean checkIp) {
        this.checkIp = checkIp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(List<String> ip) {
        this.ip = ip;
    }

    public void setNotices(NoticesModel notices) {
        this.notices = notices;
    }

    public void setPayment(PaymentModel payment) {
        this.payment = payment;
    }

    public void setRequest(RequestWebServiceModel request) {
        this.request = request;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setReturnApp(Boolean returnApp) {
        this.returnApp = returnApp;
    }

    public void setReturnMethod(ModelListX returnMethod) {
        this.returnMethod = returnMethod;
    }

    public void setScope(List<ModelListX> scope) {
        this.scope = scope;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public void setWage(WageWebServiceModel wage) {
        this.wage = wage;
    }

    public void setWallet(WalletWebServiceModel wallet) {
        this.wallet = wallet;
    }

    public void setWebsite(List<String> website) {
        this.website = website;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back; a new field must be
        // added at the same position in both.
        dest.writeString(id);
        dest.writeString(resource);
        dest.writeString(title);
        dest.writeString(updated);
        dest.writeString(apiKey);
        dest.writeStringList(website);
        // The null test must come first: unboxing a null returnApp in the inner ternary would
        // throw NullPointerException.
        dest.writeByte((byte) (returnApp == null ? 0x00 : returnApp ? 0x01 : 0x02));
        dest.writeStringList(application);
        dest.writeByte((byte) (checkIp == null ? 0x00 : checkIp ? 0x01 : 0x02));
        dest.writeStringList(ip);
        dest.writeByte((byte) (verified == null ? 0x00 : verified ? 0x01 : 0x02));
    }
}
