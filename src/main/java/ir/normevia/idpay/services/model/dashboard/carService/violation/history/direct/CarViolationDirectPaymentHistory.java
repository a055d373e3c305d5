/*
 * Gson model for one page of direct-payment violation history, using the same data, filters and
 * meta layout as the plain history response. Its rows are ViolationPaymentData and its filters use
 * FilterHistoryHighwayModel. Its Meta resolves to the class in this direct package, not the
 * history-level Meta. The fields are plain holders, and a missing JSON key leaves the matching
 * field null.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct;

import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CarViolationDirectPaymentHistory {
    @SerializedName("data")
    private List<ViolationPaymentData> data;

    @SerializedName("filters")
    private FilterHistoryHighwayModel filters;

    @SerializedName("meta")
    private Meta meta;

    public List<ViolationPaymentData> getData() {
        return data;
    }

    public void setData(List<ViolationPaymentData> data) {
        this.data = data;
    }

    public FilterHistoryHighwayModel getFilters() {
        return filters;
    }

    public void setFilters(FilterHistoryHighwayModel filters) {
        this.filters = filters;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
