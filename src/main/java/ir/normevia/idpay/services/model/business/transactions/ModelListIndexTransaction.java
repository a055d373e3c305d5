/*
 * Wraps a transaction list response as Gson reads it: an attachment, a FiltersTransactionModel for
 * the filters, and a generic list of records.
 */
package ir.normevia.idpay.services.model.business.transactions;

import ir.normevia.idpay.services.model.ModelAttachmentTransaction;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelListIndexTransaction<T> {
    @SerializedName("attachment")
    private ModelAttachmentTransaction attachment;
    @SerializedName("filters")
    private FiltersTransactionModel filters;
    /**
     * Starts null and stays null when records is missing. Deserializing into T needs the
     * parameterized type, such as a TypeToken; otherwise Gson produces generic maps.
     */
    @SerializedName("records")
    private List<T> records = null;

    public ModelListIndexTransaction() {
    }

    public ModelAttachmentTransaction getAttachment() {
        return attachment;
    }

    public FiltersTransactionModel getFilters() {
        return filters;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setAttachment(ModelAttachmentTransaction attachment) {
        this.attachment = attachment;
    }

    public void setFilters(FiltersTransactionModel filters) {
        this.filters = filters;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

}
