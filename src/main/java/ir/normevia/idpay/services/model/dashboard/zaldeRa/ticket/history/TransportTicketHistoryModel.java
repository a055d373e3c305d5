/*
 * Top-level body of a ticket history response: Gson maps "meta" into a ModelAttachment, "filters"
 * into Filters, and "data" into a list of PurchaseModel entries.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history;

import ir.normevia.idpay.services.model.ModelAttachment;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TransportTicketHistoryModel {
    @SerializedName("meta")
    private ModelAttachment attachment;
    @SerializedName("filters")
    private Filters filters;
    /**
     * Stays null, not empty, when the response has no "data" key, so callers must check for null
     * before iterating.
     */
    @SerializedName("data")
    private List<PurchaseModel> data = null;

    public void setAttachment(ModelAttachment attachment) {
        this.attachment = attachment;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public void setData(List<PurchaseModel> data) {
        this.data = data;
    }

    public ModelAttachment getAttachment() {
        return attachment;
    }

    public Filters getFilters() {
        return filters;
    }

    public List<PurchaseModel> getData() {
        return data;
    }


}
