/*
 * Carries the transfer settings inside SettingModelV3's data object: a nested wage rule and the
 * withdrawal setting, which Gson keeps as raw text.
 */
package ir.normevia.idpay.services.model.business.wallet.transferv3;

import com.google.gson.annotations.SerializedName;

public class TransferSettingDataV3 {

    @SerializedName("wage")
    private TransferSettingWageV3 wage;

    /**
     * Stays null if the key is missing; any parsing of this text is left to callers.
     */
    @SerializedName("withdrawal")
    private String withdrawal;

    public TransferSettingWageV3 getWage() {
        return wage;
    }

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setWage(TransferSettingWageV3 wage) {
        this.wage = wage;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }
}
