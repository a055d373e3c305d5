/*
 * Holds one bill-history record as Gson reads it. Status, provider, service and wallet transaction
 * arrive as ModelListX, the wallet as WalletSimpleModel, and the bill details nest under data.
 * Reaching the telecom bill takes getData().getBill(), and either step can be null when the JSON
 * omits that object. Every field is a plain getter and setter pair with no checks or derived
 * values.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.webServices.WalletSimpleModel;

import com.google.gson.annotations.SerializedName;

public class BillHistoryModel {

    @SerializedName("status")
    private ModelListX status;

    @SerializedName("provider")
    private ModelListX provider;

    @SerializedName("service")
    private ModelListX service;

    /**
     * Nested object whose "bill" key holds the BillTelecomModel with bill id, payment id and track
     * id.
     */
    @SerializedName("data")
    private DataHistoryModel data;

    @SerializedName("title")
    private String title;

    /**
     * Kept as the unparsed string from the JSON.
     */
    @SerializedName("updated")
    private String updated;

    @SerializedName("resource")
    private String resource;

    @SerializedName("wallet")
    private WalletSimpleModel wallet;

    /**
     * The JSON key wallet_transaction maps to this camel-case field through the annotation.
     * Renaming the field leaves parsing intact, but changing the key string breaks it.
     */
    @SerializedName("wallet_transaction")
    private ModelListX walletTransaction;

    /**
     * Amount stays the raw JSON string; no numeric check is done here.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("id")
    private String id;

    public ModelListX getStatus() {
        return status;
    }

    public ModelListX getProvider() {
        return provider;
    }

    public ModelListX getService() {
        return service;
    }

    public DataHistoryModel getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public String getResource() {
        return resource;
    }

    public WalletSimpleModel getWallet() {
        return wallet;
    }

    public ModelListX getWalletTransaction() {
        return walletTransaction;
    }

    public String getAmount() {
        return amount;
    }

    public void setStatus(ModelListX status) {
        this.status = status;
    }

    public void setProvider(ModelListX provider) {
        this.provider = provider;
    }

    public void setService(ModelListX service) {
        this.service = service;
    }

    public void setData(DataHistoryModel data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setWallet(WalletSimpleModel wallet) {
        this.wallet = wallet;
    }

    public void setWalletTransaction(ModelListX walletTransaction) {
        this.walletTransaction = walletTransaction;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
