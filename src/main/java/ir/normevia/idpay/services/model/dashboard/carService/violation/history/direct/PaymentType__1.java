/*
 * Describes the payment type filter: a type string plus the list of Option__1 choices, both set by
 * Gson from the type and options keys. A missing options key leaves the list null rather than
 * empty.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentType__1 {
    @SerializedName("options")
    private List<Option__1> options;

    @SerializedName("type")
    private String type;

    public List<Option__1> getOptions() {
        return options;
    }

    public String getType() {
        return type;
    }

    public void setOptions(List<Option__1> options) {
        this.options = options;
    }

    public void setType(String type) {
        this.type = type;
    }
}
