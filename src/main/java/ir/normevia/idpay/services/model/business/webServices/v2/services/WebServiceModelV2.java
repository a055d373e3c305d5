package ir.normevia.idpay.services.model.business.webServices.v2.services;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One page of web services: the entries, the paging counters in meta, and the filter descriptors.
 * data stays null, not empty, until it is set.
 */
public class WebServiceModelV2 {

    @SerializedName("data")
    private List<WebServiceDataV2> data = null;
    @SerializedName("meta")
    private Meta meta;
    @SerializedName("filters")
    private Filters filters;

    /**
     * @return The data
     */
    public List<WebServiceDataV2> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<WebServiceDataV2> data) {
        this.data = data;
    }

    /**
     * @return The filters
     */
    public Filters getFilters() {
        return filters;
    }

    /**
     * @param filters The filters
     */
    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    /**
     * @return The meta
     */
    public Meta getMeta() {
        return meta;
    }

    /**
     * @param meta The meta
     */
    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
