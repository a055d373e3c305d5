/*
 * Holds the result of a destination-wallet lookup, parsed by Gson. It has the wallet's id, number
 * and title, a validity flag, the remaining maximum amount, and a BlockedModel for the wallet's
 * cash-in state.
 */
package ir.normevia.idpay.services.model.business.wallet;

import ir.normevia.idpay.services.model.BlockedModel;

import com.google.gson.annotations.SerializedName;

public class FetchDestWalletRModel {
    @SerializedName("cash_in")
    private BlockedModel cashIn;
    @SerializedName("id")
    private String id;
    /**
     * This is a Long rather than an Integer as in the limit models, so amounts above 2,147,483,647
     * parse without error; null still means the key was absent.
     */
    @SerializedName("remind_max_amount")
    private Long remindMaxAmount;
    @SerializedName("title")
    private String title;
    /**
     * This is a boxed flag: test it with Boolean.TRUE.equals to avoid unboxing a null.
     */
    @SerializedName("valid_limit")
    private Boolean validLimit;
    @SerializedName("wallet_no")
    private String walletNo;

    public BlockedModel getCashIn() {
        return cashIn;
    }

    public String getId() {
        return id;
    }

    public Long getRemindMaxAmount() {
        return remindMaxAmount;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getValidLimit() {
        return validLimit;
    }

    public String getWalletNo() {
        return walletNo;
    }

    public void setCashIn(BlockedModel cashIn) {
        this.cashIn = cashIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemindMaxAmount(Long remindMaxAmount) {
        this.remindMaxAmount = remindMaxAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidLimit(Boolean validLimit) {
        this.validLimit = validLimit;
    }

    public void setWalletNo(String walletNo) {
        this.walletNo = walletNo;
    }
}
