/*
 * Read-only Gson model of a plate with id, name and label; each field is null unless the JSON
 * carries its key.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.payment;

import com.google.gson.annotations.SerializedName;

public class Plate {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("label")
    private String label;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }
}
