/*
 * Gson wrapper that binds the "data" array of a bank list response to a List of BankDataV2.
 */
package ir.normevia.idpay.services.model.business.account.v2.bank;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BanksModelV2
{
    /**
     * Stays null, not an empty list, when the JSON has no data key.
     */
    @SerializedName("data")
    private List<BankDataV2> data = null;

    public List<BankDataV2> getData() {
        return data;
    }

    public void setData(List<BankDataV2> data) {
        this.data = data;
    }

}
