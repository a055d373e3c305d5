/*
 * Top-level Gson model for one page of violation history: the entries in data, the filter
 * descriptions in filters and the paging numbers in meta. It holds no logic. Any of the three
 * fields is null when its key is missing. Comparing meta's current page with its last page tells
 * whether another page follows.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.history;

import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ViolationHistoryResponse {
    @SerializedName("data")
    private List<ViolationHistoryData> data;

    @SerializedName("filters")
    private FilterHistoryHighwayModel filters;

    @SerializedName("meta")
    private Meta meta;

    public List<ViolationHistoryData> getData() {
        return data;
    }

    public FilterHistoryHighwayModel getFilters() {
        return filters;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(List<ViolationHistoryData> data) {
        this.data = data;
    }

    public void setFilters(FilterHistoryHighwayModel filters) {
        this.filters = filters;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
