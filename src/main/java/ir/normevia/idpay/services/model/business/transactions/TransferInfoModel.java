package ir.normevia.idpay.services.model.business.transactions;

import ir.normevia.idpay.services.model.BankModel;
import ir.normevia.idpay.services.model.ModelListX;

import p9.a_2;

/**
 * Transfer details of a transaction. date is a String, but settlementDate is a boxed Long. The
 * bank and the account are separate models, and the IBAN and account number are separate Strings.
 */
public class TransferInfoModel {


    @a_2("status")
    private String status;
    @a_2("date")
    private String date;
    /**
     * Boxed Long, so it can be null. Assigning the getter's result to a primitive long throws
     * NullPointerException when no value is set.
     */
    @a_2("settlement_date")
    private Long settlementDate;
    @a_2("account")
    private ModelListX account;
    @a_2("bank")
    private BankModel bank;
    @a_2("account_iban")
    private String accountIban;
    @a_2("account_number")
    private String accountNumber;

    public ModelListX getAccount() {
        return account;
    }

    public String getAccountIban() {
        return accountIban;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public BankModel getBank() {
        return bank;
    }

    public String getDate() {
        return date;
    }

    public Long getSettlementDate() {
        return settlementDate;
    }

    public String getStatus() {
        return status;
    }

    public void setAccount(ModelListX account) {
        this.account = account;
    }

    public void setAccountIban(String accountIban) {
        this.accountIban = accountIban;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBank(BankModel bank) {
        this.bank = bank;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSettlementDate(String value) {
        this.settlementDate = settlementDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
