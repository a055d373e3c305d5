/*
 * Describes where a transaction's money was transferred. It holds status and date strings, a
 * settlement date, an account as ModelListX, the bank as BankModel, and the IBAN and account
 * number, all bound by Gson to their SerializedName keys.
 */
package ir.normevia.idpay.services.model.business.transactions;

import ir.normevia.idpay.services.model.BankModel;
import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class TransferInfoModel {


    @SerializedName("status")
    private String status;
    @SerializedName("date")
    private String date;
    /**
     * A boxed Long rather than a long, so a missing or null settlement_date stays null instead of
     * 0. Callers that unbox it must check for null first.
     */
    @SerializedName("settlement_date")
    private Long settlementDate;
    @SerializedName("account")
    private ModelListX account;
    @SerializedName("bank")
    private BankModel bank;
    /**
     * The IBAN and account number are kept as strings, so leading zeros and letters survive
     * parsing unchanged.
     */
    @SerializedName("account_iban")
    private String accountIban;
    @SerializedName("account_number")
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
