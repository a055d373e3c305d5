/*
 * This is the outer Gson envelope: the "data" key holds a DataQrModel beside a plain resource
 * string, so a caller reaches the DataSubQrModel through getData().getData().
 */
package ir.normevia.idpay.services.model.dashboard.qr;

import com.google.gson.annotations.SerializedName;

public class RecordQrFetchModel {
    @SerializedName("data")
    private DataQrModel data;
    @SerializedName("resource")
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
