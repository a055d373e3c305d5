package ir.normevia.idpay.services.model.business.transactions;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.webServices.AccountWebServicesModel;

import json.JsonKey;

/**
 * Payout destination holding both a nested account object and flat iban and accountNumber values.
 * These are separate fields, and nothing here keeps them in agreement.
 */
public class DestinationModel {
    @JsonKey("account")
    private AccountWebServicesModel account;
    @JsonKey("bank")
    private ModelListX bank;
    @JsonKey("iban")
    private String iban;
    @JsonKey("account_number")
    private String accountNumber;

    public AccountWebServicesModel getAccount() {
        return account;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public ModelListX getBank() {
        return bank;
    }

    public String getIban() {
        return iban;
    }

    public void setAccount(AccountWebServicesModel account) {
        this.account = account;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBank(ModelListX bank) {
        this.bank = bank;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

}
