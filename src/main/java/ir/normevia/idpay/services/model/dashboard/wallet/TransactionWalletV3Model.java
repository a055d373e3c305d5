/*
 * Wraps the list of transactions that Gson reads from the data key of a V3 wallet transaction
 * response.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TransactionWalletV3Model {
    @SerializedName("data")
    private List<TransactionWalletV3Data> data = null;

    public List<TransactionWalletV3Data> getData() {
        return data;
    }

    public void setData(List<TransactionWalletV3Data> data) {
        this.data = data;
    }
}
