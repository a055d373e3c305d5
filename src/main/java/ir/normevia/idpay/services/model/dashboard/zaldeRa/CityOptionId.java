/*
 * Read-only Gson model of an id and title option; both are null when absent from the JSON.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa;

import com.google.gson.annotations.SerializedName;

public class CityOptionId {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
