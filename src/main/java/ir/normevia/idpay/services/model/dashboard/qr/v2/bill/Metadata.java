/*
 * Gson target for a bill's metadata, split into a "main" list and a "more" list of BillMainData
 * entries.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2.bill;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Metadata {
    /**
     * Both lists stay null, not empty, when their key is missing from the JSON, so callers need a
     * null check before iterating.
     */
    @SerializedName("main")
    private List<BillMainData> main = null;
    @SerializedName("more")
    private List<BillMainData> more = null;

    public List<BillMainData> getMain() {
        return main;
    }

    public List<BillMainData> getMore() {
        return more;
    }

    public void setMain(List<BillMainData> main) {
        this.main = main;
    }

    public void setMore(List<BillMainData> more) {
        this.more = more;
    }
}
