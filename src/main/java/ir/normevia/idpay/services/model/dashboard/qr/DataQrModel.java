/*
 * Gson maps a JSON object with the keys data, service and provider onto this holder. The data key
 * nests a DataSubQrModel, and the two strings stay null when their keys are absent.
 */
package ir.normevia.idpay.services.model.dashboard.qr;

import com.google.gson.annotations.SerializedName;

public class DataQrModel {
    @SerializedName("data")
    private DataSubQrModel data;
    @SerializedName("service")
    private String service;
    @SerializedName("provider")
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
