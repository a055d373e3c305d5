/*
 * Gson binding for a paged account list: the data array becomes AccountIndexData items, and meta
 * carries the paging counters as a Meta.
 */
package ir.normevia.idpay.services.model.business.account.v2.index;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AccountIndexModel {

    @SerializedName("filters")
    private Filters filters;

    /**
     * Stays null, not an empty list, when the response has no data key.
     */
    @SerializedName("data")
    private List<AccountIndexData> data = null;
    @SerializedName("meta")
    private Meta meta;

    public List<AccountIndexData> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(List<AccountIndexData> data) {
        this.data = data;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

}
