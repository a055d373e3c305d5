/*
 * Gson binding for one IBAN record: the JSON keys bank, deposit, iban, owner_name and status map
 * onto these fields, with owner_name bound to ownerName. No field has a default, so any key
 * missing from the JSON leaves its field null. The setters store whatever they are given without
 * checks.
 */
package ir.normevia.idpay.services.model.business.account.v2;

import com.google.gson.annotations.SerializedName;

public class IbanDataV2
{
    /**
     * Bank and Status resolve from this same package, so no import is needed for them.
     */
    @SerializedName("bank")
    private Bank bank;
    @SerializedName("deposit")
    private String deposit;
    @SerializedName("iban")
    private String iban;
    @SerializedName("owner_name")
    private String ownerName;
    @SerializedName("status")
    private Status status;

    public Bank getBank() {
        return bank;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getIban() {
        return iban;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Status getStatus() {
        return status;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

}
