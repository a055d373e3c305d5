/*
 * Gson binding for a paged list response: a "meta" object read into subway.Meta and a "data" array
 * of SubwayData items.
 */
package ir.normevia.idpay.services.model.subway;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SubwayCardsModel {

    @SerializedName("meta")
    private Meta meta;
    /**
     * The null initializer stays when "data" is missing, so check for null before iterating; an
     * empty JSON array gives an empty list.
     */
    @SerializedName("data")
    private List<SubwayData> data = null;

    public List<SubwayData> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(List<SubwayData> data) {
        this.data = data;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

}
