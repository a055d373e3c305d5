/*
 * Groups a wallet's settings as Gson reads them from the setting key of SecurityUpdateWalletData3.
 * The top-level values are flags, two wallet references as strings and three long amounts. The
 * rest are nested objects: security to Security, cash_in to CashIn, cash_out to CashOut, transfer
 * to Transfer and deposit to Deposit. Each nested getter returns null when its key is missing or
 * null, so callers must check before reading limits through them.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import com.google.gson.annotations.SerializedName;

public class Setting {

    /**
     * Wallet references are strings; masterWallet and wageWallet are not resolved to wallet
     * objects here.
     */
    @SerializedName("master_wallet")
    private String masterWallet;
    @SerializedName("change_title")
    private boolean changeTitle;
    /**
     * These three amounts are primitive longs, so a missing key reads as 0, the same as an
     * explicit zero.
     */
    @SerializedName("remind_max_amount")
    private long remindMaxAmount;
    @SerializedName("wage_wallet")
    private String wageWallet;
    @SerializedName("remind_min_amount")
    private long remindMinAmount;
    @SerializedName("blocked_amount")
    private long blockedAmount;
    /**
     * Maps to Security, not to Security__1.
     */
    @SerializedName("security")
    private Security security;
    @SerializedName("cash_in")
    private CashIn cashIn;
    @SerializedName("cash_out")
    private CashOut cashOut;
    @SerializedName("transfer")
    private Transfer transfer;
    /**
     * Payment is a plain boolean flag, unlike cash_in, cash_out and transfer, which carry nested
     * rule objects.
     */
    @SerializedName("payment")
    private boolean payment;
    @SerializedName("deposit")
    private Deposit deposit;

    public long getBlockedAmount() {
        return blockedAmount;
    }

    public CashIn getCashIn() {
        return cashIn;
    }

    public CashOut getCashOut() {
        return cashOut;
    }

    public Deposit getDeposit() {
        return deposit;
    }

    public String getMasterWallet() {
        return masterWallet;
    }

    public long getRemindMaxAmount() {
        return remindMaxAmount;
    }

    public long getRemindMinAmount() {
        return remindMinAmount;
    }

    public Security getSecurity() {
        return security;
    }

    public Transfer getTransfer() {
        return transfer;
    }

    public String getWageWallet() {
        return wageWallet;
    }

    public boolean isChangeTitle() {
        return changeTitle;
    }

    public boolean isPayment() {
        return payment;
    }

    public void setBlockedAmount(long blockedAmount) {
        this.blockedAmount = blockedAmount;
    }

    public void setCashIn(CashIn cashIn) {
        this.cashIn = cashIn;
    }

    public void setCashOut(CashOut cashOut) {
        this.cashOut = cashOut;
    }

    public void setChangeTitle(boolean changeTitle) {
        this.changeTitle = changeTitle;
    }

    public void setDeposit(Deposit deposit) {
        this.deposit = deposit;
    }

    public void setMasterWallet(String masterWallet) {
        this.masterWallet = masterWallet;
    }

    public void setPayment(boolean payment) {
        this.payment = payment;
    }

    public void setRemindMaxAmount(long remindMaxAmount) {
        this.remindMaxAmount = remindMaxAmount;
    }

    public void setRemindMinAmount(long remindMinAmount) {
        this.remindMinAmount = remindMinAmount;
    }

    public void setSecurity(Security security) {
        this.security = security;
    }

    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
    }

    public void setWageWallet(String wageWallet) {
        this.wageWallet = wageWallet;
    }
}
