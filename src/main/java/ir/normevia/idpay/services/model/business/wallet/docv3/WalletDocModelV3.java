/*
 * Wraps one JSON response: the "data" list of WalletDocDataV3 entries, a Meta object and the
 * DocFiltersV3 block, each filled by Gson through @SerializedName.
 */
package ir.normevia.idpay.services.model.business.wallet.docv3;

import ir.normevia.idpay.services.model.subway.Meta;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WalletDocModelV3 {
    @SerializedName("data")
    private List<WalletDocDataV3> data = null;
    @SerializedName("meta")
    private Meta meta;
    @SerializedName("filters")
    private DocFiltersV3 filters;

    public List<WalletDocDataV3> getData() {
        return data;
    }

    public DocFiltersV3 getFilters() {
        return filters;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(List<WalletDocDataV3> data) {
        this.data = data;
    }

    public void setFilters(DocFiltersV3 filters) {
        this.filters = filters;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
