package ir.normevia.idpay.services.model.business.store;

import com.google.gson.annotations.SerializedName;

/**
 * The discount sent with a product or plan: its type ("amount" or "percent") and the value of each.
 */
public class DiscountSentModel {
    @SerializedName("type")
    private String type;
    @SerializedName("amount")
    private String amount;
    @SerializedName("percent")
    private String percent;

    public DiscountSentModel(String type, String amount, String percent) {
        this.type = type;
        this.amount = amount;
        this.percent = percent;
    }
}
