package ir.normevia.idpay.services.model.business.gateway;

import ir.normevia.idpay.services.model.BankModel;

import p9.a_2;

/**
 * Plain holder for the account attached to a gateway. It shares five keys with Settled but is a
 * separate type and is not Parcelable, so it cannot be written to a Parcel as is.
 */
public class AccountGatewayModel {

    @a_2("bank")
    private BankModel bank;

    @a_2("id")
    private String id;

    @a_2("resource")
    private String resource;

    @a_2("title")
    private String title;

    @a_2("wallet_no")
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
