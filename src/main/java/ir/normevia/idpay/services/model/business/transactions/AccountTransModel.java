/*
 * Describes an account in transaction data as Gson reads it: id, iban and deposit as strings, plus
 * a bank given as a ModelValue object.
 */
package ir.normevia.idpay.services.model.business.transactions;

import ir.normevia.idpay.services.model.ModelValue;

import com.google.gson.annotations.SerializedName;

public class AccountTransModel {

    @SerializedName("id")
    private String id;
    @SerializedName("iban")
    private String iban;
    @SerializedName("deposit")
    private String deposit;
    /**
     * Unlike the string fields, bank is a nested JSON object. It stays null when its key is
     * absent, so callers must check it before reading into it.
     */
    @SerializedName("bank")
    private ModelValue bank;

    public ModelValue getBank() {
        return bank;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getIban() {
        return iban;
    }

    public String getId() {
        return id;
    }

    public void setBank(ModelValue bank) {
        this.bank = bank;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setId(String id) {
        this.id = id;
    }

}
