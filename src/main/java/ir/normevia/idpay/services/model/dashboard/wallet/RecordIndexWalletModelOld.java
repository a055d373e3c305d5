/*
 * Holds one wallet in the older index response shape, with its balance nested in a BalanceModel
 * and extra reference and track values, and Gson fills its private fields from the JSON keys. It
 * is not Parcelable, and RecordIndexWalletModel's conversion constructor reads only its id,
 * walletNo, serviceId and balance, leaving reference and track behind.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import ir.normevia.idpay.services.model.BalanceModel;

import com.google.gson.annotations.SerializedName;

public class RecordIndexWalletModelOld {
    @SerializedName("id")
    private String id;
    /**
     * A nested object rather than text; it is null when the JSON has no balance key, and the
     * conversion constructor cannot accept that.
     */
    @SerializedName("balance")
    private BalanceModel balance;
    @SerializedName("wallet_no")
    private String walletNo;
    @SerializedName("service_id")
    private String serviceId;
    @SerializedName("reference")
    private String reference;
    @SerializedName("track")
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
