package ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct;

import com.google.gson.annotations.SerializedName;

/**
 * A filter the direct payment history accepts, by its value type.
 */
public class Amount {
    @SerializedName("type")
    private String type;
}
