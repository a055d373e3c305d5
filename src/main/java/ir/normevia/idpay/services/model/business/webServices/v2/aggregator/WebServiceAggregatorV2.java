/*
 * Wraps the aggregator payload found under the JSON key data, so Gson can read the whole response
 * into one object whose getData returns the WebServiceAggregatorDataV2.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.aggregator;

import com.google.gson.annotations.SerializedName;

public class WebServiceAggregatorV2 {
    @SerializedName("data")
    private WebServiceAggregatorDataV2 data;

    public WebServiceAggregatorDataV2 getData() {
        return data;
    }

    public void setData(WebServiceAggregatorDataV2 data) {
        this.data = data;
    }
}
