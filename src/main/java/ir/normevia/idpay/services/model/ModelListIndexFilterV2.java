/*
 * Generic envelope with meta paging, a data list of R and a filters object of F, all read by Gson.
 * Both type arguments must be given at parse time, for example through a TypeToken, or R and F
 * arrive as untyped maps.
 */
package ir.normevia.idpay.services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelListIndexFilterV2<R,F> {

    @SerializedName("meta")
    private MetaModelV2 meta;
    @SerializedName("data")
    private List<R> data = null;
    @SerializedName("filters")
    private F filters;


    public List<R> getData() {
        return data;
    }

    public F getFilters() {
        return filters;
    }

    public MetaModelV2 getMeta() {
        return meta;
    }

    public void setData(List<R> data) {
        this.data = data;
    }

    public void setFilters(F filters) {
        this.filters = filters;
    }

    public void setMeta(MetaModelV2 meta) {
        this.meta = meta;
    }
}
