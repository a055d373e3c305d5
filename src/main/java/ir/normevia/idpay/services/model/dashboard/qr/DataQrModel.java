package ir.normevia.idpay.services.model.dashboard.qr;

import p9.a_2;

/**
 * Holds the inner payload of a fetched QR record. Every field stays null unless the source
 * supplies it, so callers must check before use.
 */
public class DataQrModel {
    @a_2("data")
    private DataSubQrModel data;
    @a_2("service")
    private String service;
    @a_2("provider")
    private String provider;

    public DataSubQrModel getData() {
        return data;
    }

    public String getProvider() {
        return provider;
    }

    public String getService() {
        return service;
    }

    public void setData(DataSubQrModel data) {
        this.data = data;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setService(String service) {
        this.service = service;
    }
}
