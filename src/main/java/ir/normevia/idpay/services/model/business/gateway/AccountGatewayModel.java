/*
 * Holds one account entry as Gson maps it from JSON: each field is filled from the key named in
 * its @SerializedName annotation, with a nested BankModel under "bank". The getters and setters
 * read and replace those values directly, and RecordGatewayModel and RetrieveGatewayModel each
 * nest one under their "account" key.
 */
package ir.normevia.idpay.services.model.business.gateway;

import ir.normevia.idpay.services.model.BankModel;

import com.google.gson.annotations.SerializedName;

public class AccountGatewayModel {

    @SerializedName("bank")
    private BankModel bank;

    @SerializedName("id")
    private String id;

    @SerializedName("resource")
    private String resource;

    @SerializedName("title")
    private String title;

    /**
     * Any key missing from the JSON, such as "wallet_no", leaves its field null.
     */
    @SerializedName("wallet_no")
    private String walletNo;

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

    public String getWalletNo() {
        return walletNo;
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

    public void setWalletNo(String walletNo) {
        this.walletNo = walletNo;
    }
}
