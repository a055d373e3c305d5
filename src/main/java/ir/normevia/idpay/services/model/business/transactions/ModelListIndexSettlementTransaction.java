/*
 * Wraps a settlement list response as Gson reads it. It holds an attachment, a
 * SettlementFilterTransModel for the filters, and a generic list of records.
 */
package ir.normevia.idpay.services.model.business.transactions;

import ir.normevia.idpay.services.model.ModelAttachmentTransaction;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelListIndexSettlementTransaction<T> {
    @SerializedName("attachment")
    private ModelAttachmentTransaction attachment;
    @SerializedName("filters")
    private SettlementFilterTransModel filters;
    /**
     * Because of type erasure, Gson only yields T elements when it is given the full parameterized
     * type, for example through a TypeToken. With a raw class it fills the list with generic maps
     * instead. The list is null when the records key is missing.
     */
    @SerializedName("records")
    private List<T> records = null;

    public ModelListIndexSettlementTransaction() {
    }


    public ModelAttachmentTransaction getAttachment() {
        return attachment;
    }

    public SettlementFilterTransModel getFilters() {
        return filters;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setAttachment(ModelAttachmentTransaction attachment) {
        this.attachment = attachment;
    }

    public void setFilters(SettlementFilterTransModel filters) {
        this.filters = filters;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

}
