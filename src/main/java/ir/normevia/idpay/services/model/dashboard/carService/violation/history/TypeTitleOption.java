package ir.normevia.idpay.services.model.dashboard.carService.violation.history;

import com.google.gson.annotations.SerializedName;

/**
 * A filter the violation history accepts, by its value type.
 */
public class TypeTitleOption {
    @SerializedName("type")
    private String type;
}
