/*
 * Describes the bank account a web service pays into, as Gson reads it: id, resource and title
 * strings plus a nested BankModel. PaymentModel holds it under the account key.
 */
package ir.normevia.idpay.services.model.business.webServices;

import ir.normevia.idpay.services.model.BankModel;

import com.google.gson.annotations.SerializedName;

public class AccountWebServicesModel {

    /**
     * Null when the JSON has no bank object; getBank passes that null through.
     */
    @SerializedName("bank")
    private BankModel bank;

    @SerializedName("id")
    private String id;

    @SerializedName("resource")
    private String resource;

    @SerializedName("title")
    private String title;

    public BankModel getBank() {
        return bank;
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

    public void setBank(BankModel bank) {
        this.bank = bank;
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
}
