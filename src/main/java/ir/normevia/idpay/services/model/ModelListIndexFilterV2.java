package ir.normevia.idpay.services.model;

import java.util.List;

import p9.a_2;

/**
 * Pairs a list of R under data with a single F under filters. Data starts null, and meta uses the
 * MetaModelV2 key names.
 */
public class ModelListIndexFilterV2<R,F> {

    @a_2("meta")
    private MetaModelV2 meta;
    @a_2("data")
    private List<R> data = null;
    @a_2("filters")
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
