package ir.normevia.idpay.services.model.business.account.v2;

import p9.a_2;

/**
 * Plain holder for IBAN lookup fields. Every field starts null, and nothing is checked or reshaped
 * when it is set.
 */
public class IbanDataV2
{
    @a_2("bank")
    private Bank bank;
    @a_2("deposit")
    private String deposit;
    @a_2("iban")
    private String iban;
    @a_2("owner_name")
    private String ownerName;
    @a_2("status")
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
