/*
 * Gson wrapper that unpacks the data array of a response into a list of ServiceModel; the list is
 * null if data is absent.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TransportTicketModel {
    @SerializedName("data")
    private List<ServiceModel> data;

    public List<ServiceModel> getData() {
        return data;
    }
}
