/*
 * Envelope holding meta paging, a data list of T, an errors object and the raw filters, all read
 * by Gson; T needs the full generic type at parse time.
 */
package ir.normevia.idpay.services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelListIndexV2<T> {


    @SerializedName("meta")
    private MetaModelV2 meta;
    @SerializedName("data")
    private List<T> data = null;
    @SerializedName("errors")
    private ErrorsModel errors;
    /** The list's filters as sent (a list screen keeps them with its cached page). */
    @SerializedName("filters")
    private com.google.gson.JsonElement filters;


    public List<T> getData() {
        return data;
    }

    public ErrorsModel getErrors() {
        return errors;
    }

    /**
     * Returns the JsonElement untouched. There is no setter, so only Gson fills it, and it stays
     * null when the response has no filters key.
     */
    public com.google.gson.JsonElement getFilters() {
        return filters;
    }

    public MetaModelV2 getMeta() {
        return meta;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setErrors(ErrorsModel errors) {
        this.errors = errors;
    }

    public void setMeta(MetaModelV2 meta) {
        this.meta = meta;
    }
}
