package ir.normevia.idpay.services.model.business.webServices.v2.retrieve;

import p9.a_2;

/**
 * Envelope whose only content is the single record under "data". getData returns null until one is
 * set.
 */
public class WebServiceRetrieve {
    @a_2("data")
    private WebServiceRetrieveDataV2 data;

    public WebServiceRetrieveDataV2 getData() {
        return data;
    }

    public void setData(WebServiceRetrieveDataV2 data) {
        this.data = data;
    }
}
