package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history;

import com.google.gson.annotations.SerializedName;

/**
 * A filter the ticket history accepts, by its value type.
 */
public class CurrentOrderStatusStatus {
    @SerializedName("type")
    private String type;
}
