/*
 * Describes a transaction's destination as Gson maps it: an account object, a bank as ModelListX,
 * and the iban and account number as strings.
 */
package ir.normevia.idpay.services.model.business.transactions;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.webServices.AccountWebServicesModel;

import com.google.gson.annotations.SerializedName;

public class DestinationModel {
    @SerializedName("account")
    private AccountWebServicesModel account;
    @SerializedName("bank")
    private ModelListX bank;
    @SerializedName("iban")
    private String iban;
    @SerializedName("account_number")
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
