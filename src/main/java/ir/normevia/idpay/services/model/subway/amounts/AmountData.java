/*
 * Holds the amount list that Gson reads from the amounts key, with each amount kept as a string.
 */
package ir.normevia.idpay.services.model.subway.amounts;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AmountData {
    @SerializedName("amounts")
    private List<String> amounts;

    public List<String> getAmounts() {
        return amounts;
    }
}
