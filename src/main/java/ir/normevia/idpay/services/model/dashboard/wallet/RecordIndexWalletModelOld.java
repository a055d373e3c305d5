package ir.normevia.idpay.services.model.dashboard.wallet;

import ir.normevia.idpay.services.model.BalanceModel;

import p9.JsonField;

/**
 * A legacy wallet record in which balance is a nested BalanceModel rather than a string. It is not
 * Parcelable, so convert it with RecordIndexWalletModel(RecordIndexWalletModelOld) before passing
 * it between components.
 */
public class RecordIndexWalletModelOld {
    @JsonField("id")
    private String id;
    @JsonField("balance")
    private BalanceModel balance;
    @JsonField("wallet_no")
    private String walletNo;
    @JsonField("service_id")
    private String serviceId;
    @JsonField("reference")
    private String reference;
    @JsonField("track")
    private String track;


    public BalanceModel getBalance() {
        return balance;
    }

    public String getId() {
        return id;
    }

    public String getReference() {
        return reference;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTrack() {
        return track;
    }

    public String getWalletNo() {
        return walletNo;
    }


    public void setBalance(BalanceModel balance) {
        this.balance = balance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setWalletNo(String walletNo) {
        this.walletNo = walletNo;
    }
}
