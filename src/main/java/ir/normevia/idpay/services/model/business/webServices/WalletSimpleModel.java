/*
 * Holds a short wallet entry as Gson reads it: currency as a ModelListX, and id, resource, title
 * and wallet number as strings. WalletWebServiceModel collects these in a list.
 */
package ir.normevia.idpay.services.model.business.webServices;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class WalletSimpleModel {

    /**
     * Nested object; null when the JSON has no currency key.
     */
    @SerializedName("currency")
    private ModelListX currency;

    @SerializedName("id")
    private String id;

    @SerializedName("resource")
    private String resource;

    @SerializedName("title")
    private String title;

    /**
     * The JSON key is snake_case wallet_no; the annotation maps it to this camelCase field, so the
     * annotation, not the field name, must match the server.
     */
    @SerializedName("wallet_no")
    private String walletNo;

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

    public String getWalletNo() {
        return walletNo;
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

    public void setWalletNo(String walletNo) {
        this.walletNo = walletNo;
    }
}
