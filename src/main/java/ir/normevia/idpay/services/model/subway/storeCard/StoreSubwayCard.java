/*
 * Holds a store-card response, with the SubwayData result under data and the failure under errors;
 * either may be null when its key is absent, and nothing here requires exactly one of them to be
 * set.
 */
package ir.normevia.idpay.services.model.subway.storeCard;

import ir.normevia.idpay.services.model.subway.SubwayData;

import com.google.gson.annotations.SerializedName;

public class StoreSubwayCard {

    @SerializedName("data")
    private SubwayData data = null;

    @SerializedName("errors")
    private StoreCardError error;

    public SubwayData getData() {
        return data;
    }

    public StoreCardError getError() {
        return error;
    }

    public void setData(SubwayData data) {
        this.data = data;
    }

    public void setError(StoreCardError error) {
        this.error = error;
    }
}
