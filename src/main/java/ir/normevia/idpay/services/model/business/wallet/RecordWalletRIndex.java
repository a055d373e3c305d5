/*
 * Plain Gson model for one wallet entry: it maps JSON keys such as wallet_no and default onto
 * private fields through @SerializedName and exposes them through getters and setters. It
 * implements neither Parcelable nor Serializable, so it cannot go into an Intent extra as it is.
 */
package ir.normevia.idpay.services.model.business.wallet;

import ir.normevia.idpay.services.model.BalanceModel;
import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class RecordWalletRIndex {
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

    /**
     * Here the balance arrives as a nested BalanceModel object, not as a string.
     */
    @SerializedName(value = "balance")
    private BalanceModel balance;
    /**
     * The JSON key default is a Java keyword, which is why the field is named _default. The boxed
     * Boolean stays null when the key is absent, so unboxing it without a check throws
     * NullPointerException.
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

    public String getResource() {
        return resource;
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

    public void setResource(String resource) {
        this.resource = resource;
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


    public RecordWalletRIndex() {
    }


}
