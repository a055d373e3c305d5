/*
 * Wraps the "data" list of RecordAccountSummeryBModel entries from a JSON reply; the list stays
 * null when the key is absent.
 */
package ir.normevia.idpay.services.model.business.account;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecordAccountModelV3 {
    @SerializedName("data")
    private List<RecordAccountSummeryBModel> data = null;

    public List<RecordAccountSummeryBModel> getData() {
        return data;
    }

    public void setData(List<RecordAccountSummeryBModel> data) {
        this.data = data;
    }
}
