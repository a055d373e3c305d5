/*
 * Gson wrapper that unpacks the data object of a response into a PurchaseModel, which is left null
 * when data is absent.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.purchaseV2;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;

import com.google.gson.annotations.SerializedName;

public class TransportPaymentModel {
    @SerializedName("data")
    private PurchaseModel data;

    public PurchaseModel getData() {
        return data;
    }
}
