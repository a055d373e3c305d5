package ir.normevia.idpay.services.model.dashboard.zaldeRa;

import com.google.gson.annotations.SerializedName;

/**
 * A filter the city service history accepts, by its value type.
 */
public class CityOptionType {
    @SerializedName("type")
    private String type;
}
