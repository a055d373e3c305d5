package ir.normevia.idpay.services.model.dashboard.qr;

import p9.a_2;

/**
 * Outer wrapper. Its data holds a DataQrModel, whose own data holds a DataSubQrModel, so each
 * level may be null.
 */
public class RecordQrFetchModel {
    @a_2("data")
    private DataQrModel data;
    @a_2("resource")
    private String resource;

    public DataQrModel getData() {
        return data;
    }

    public String getResource() {
        return resource;
    }

    public void setData(DataQrModel data) {
        this.data = data;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }
}
