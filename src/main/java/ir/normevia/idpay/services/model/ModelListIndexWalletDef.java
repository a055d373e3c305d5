/*
 * Envelope whose Java names data and meta read the JSON keys records and attachment. meta is a
 * MetaModel, so its lastPage and total come from page_count and total_count.
 */
package ir.normevia.idpay.services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelListIndexWalletDef<T> {
    @SerializedName("records")
    private List<T> data = null;
    @SerializedName("attachment")
    private MetaModel meta;
    @SerializedName("errors")
    private ErrorsModel errors;

    public List<T> getData() {
        return data;
    }

    public ErrorsModel getErrors() {
        return errors;
    }

    public MetaModel getMeta() {
        return meta;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setErrors(ErrorsModel errors) {
        this.errors = errors;
    }

    public void setMeta(MetaModel meta) {
        this.meta = meta;
    }


}
