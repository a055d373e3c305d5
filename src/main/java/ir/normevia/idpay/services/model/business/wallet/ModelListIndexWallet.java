/*
 * Wraps one listing response filled by Gson: a list of records of type T, filters of type F, an
 * attachment and the owning WalletModel.
 */
package ir.normevia.idpay.services.model.business.wallet;

import ir.normevia.idpay.services.model.ModelAttachment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Because of type erasure, Gson builds real T and F objects only when given the full parameterized
 * type, for example through a TypeToken; otherwise records and filters hold generic maps.
 */
public class ModelListIndexWallet<T, F> {
    @SerializedName("attachment")
    private ModelAttachment attachment;
    @SerializedName("filters")
    private F filters;
    /**
     * This stays null if "records" is missing, so check for null before iterating.
     */
    @SerializedName("records")
    private List<T> records = null;
    @SerializedName("wallet")
    private WalletModel wallet;

    public ModelAttachment getAttachment() {
        return attachment;
    }

    public F getFilters() {
        return filters;
    }

    public List<T> getRecords() {
        return records;
    }

    public WalletModel getWallet() {
        return wallet;
    }

    public void setAttachment(ModelAttachment attachment) {
        this.attachment = attachment;
    }

    public void setFilters(F filters) {
        this.filters = filters;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public void setWallet(WalletModel wallet) {
        this.wallet = wallet;
    }
}
