/*
 * Gson binding for a discount object with an amount, a percent and a ModelListX type. Amount and
 * percent stay strings, and nothing here decides which of the two applies or checks that they
 * agree.
 */
package ir.normevia.idpay.services.model.business.store;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class DiscountFileModel {


    @SerializedName("amount")
    private String amount;
    @SerializedName("percent")
    private String percent;
    @SerializedName("type")
    private ModelListX type;

    public String getAmount() {
        return amount;
    }

    public String getPercent() {
        return percent;
    }

    public ModelListX getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setType(ModelListX type) {
        this.type = type;
    }
}
