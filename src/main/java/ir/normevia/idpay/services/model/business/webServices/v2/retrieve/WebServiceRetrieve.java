/*
 * Top-level Gson wrapper whose one field takes the single web service object found under the JSON
 * key data.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.retrieve;

import com.google.gson.annotations.SerializedName;

public class WebServiceRetrieve {
    @SerializedName("data")
    private WebServiceRetrieveDataV2 data;

    public WebServiceRetrieveDataV2 getData() {
        return data;
    }

    public void setData(WebServiceRetrieveDataV2 data) {
        this.data = data;
    }
}
