/*
 * Read-only Gson model of an option with id, title and description; a field stays null when the
 * JSON omits its key, since there are no setters.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.payment;

import com.google.gson.annotations.SerializedName;

public class OptionIdTitle {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
