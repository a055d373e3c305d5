/*
 * Holds the settings object nested in a wallet detail response. It covers the wage and master
 * wallet references, the reminder and blocked amounts, and setting groups for cash in, cash out,
 * deposit, transfer, payment and security. It is a plain Gson model with getters and setters and
 * is not Parcelable, so it is not carried in the parcel of RetrieveWalletRModel.
 */
package ir.normevia.idpay.services.model.business.wallet;

import ir.normevia.idpay.services.model.SecuritySettingModel;

import com.google.gson.annotations.SerializedName;

public class SettingWalletModel {
    @SerializedName(value = "wage_wallet")
    private String wageWallet;

    @SerializedName(value = "master_wallet")
    private String masterWallet;

    /**
     * Amounts use boxed types, so a missing key leaves null. Unboxing a null into int or long
     * throws NullPointerException, so check before doing arithmetic.
     */
    @SerializedName(value = "remind_min_amount")
    private Integer remindMinAmount;

    /**
     * Only this bound is a Long. Gson fails to parse a JSON number outside the int range for the
     * Integer fields, while this field accepts values up to 9223372036854775807.
     */
    @SerializedName(value = "remind_max_amount")
    private Long remindMaxAmount;

    @SerializedName(value = "blocked_amount")
    private Integer blockedAmount;

    @SerializedName(value = "change_title")
    private Boolean changeTitle;

    @SerializedName(value = "cash_in")
    private CashInWalletModel cashIn;

    @SerializedName(value = "cash_out")
    private CashOutWalletModel cashOut;

    @SerializedName(value = "deposit")
    private DepositWalletModel deposit;

    /**
     * The transfer group is a TransferBaseModel, which holds the transfer limits, stats and wage.
     */
    @SerializedName(value = "transfer")
    private TransferBaseModel transfer;

    @SerializedName(value = "payment")
    private PaymentWalletModel payment;

    @SerializedName(value = "security")
    private SecuritySettingModel security;

    public Integer getBlockedAmount() {
        return blockedAmount;
    }

    public CashInWalletModel getCashIn() {
        return cashIn;
    }

    public CashOutWalletModel getCashOut() {
        return cashOut;
    }

    public Boolean getChangeTitle() {
        return changeTitle;
    }

    public DepositWalletModel getDeposit() {
        return deposit;
    }

    public String getMasterWallet() {
        return masterWallet;
    }

    public PaymentWalletModel getPayment() {
        return payment;
    }

    public Long getRemindMaxAmount() {
        return remindMaxAmount;
    }

    public Integer getRemindMinAmount() {
        return remindMinAmount;
    }

    public SecuritySettingModel getSecurity() {
        return security;
    }

    public TransferBaseModel getTransfer() {
        return transfer;
    }

    public String getWageWallet() {
        return wageWallet;
    }

    public void setBlockedAmount(Integer blockedAmount) {
        this.blockedAmount = blockedAmount;
    }

    public void setCashIn(CashInWalletModel cashIn) {
        this.cashIn = cashIn;
    }

    public void setCashOut(CashOutWalletModel cashOut) {
        this.cashOut = cashOut;
    }

    public void setChangeTitle(Boolean changeTitle) {
        this.changeTitle = changeTitle;
    }

    public void setDeposit(DepositWalletModel deposit) {
        this.deposit = deposit;
    }

    public void setMasterWallet(String masterWallet) {
        this.masterWallet = masterWallet;
    }

    public void setPayment(PaymentWalletModel payment) {
        this.payment = payment;
    }

    public void setRemindMaxAmount(Long remindMaxAmount) {
        this.remindMaxAmount = remindMaxAmount;
    }

    public void setRemindMinAmount(Integer remindMinAmount) {
        this.remindMinAmount = remindMinAmount;
    }

    public void setSecurity(SecuritySettingModel security) {
        this.security = security;
    }

    public void setTransfer(TransferBaseModel transfer) {
        this.transfer = transfer;
    }

    public void setWageWallet(String wageWallet) {
        this.wageWallet = wageWallet;
    }
}
