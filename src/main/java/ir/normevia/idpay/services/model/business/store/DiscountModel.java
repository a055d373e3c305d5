/*
 * Carries the same amount, percent and type keys as DiscountFileModel. It also has a no-argument
 * constructor and a full constructor, so it can be built in code as well as read by Gson.
 */
package ir.normevia.idpay.services.model.business.store;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class DiscountModel {


    @SerializedName("amount")
    private String amount;
    @SerializedName("percent")
    private String percent;
    @SerializedName("type")
    private ModelListX type;

    public DiscountModel() {
    }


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


    /**
     * Arguments come as (type, amount, percent). Amount and percent are stored as text without
     * validation, and either may be null.
     */
    public DiscountModel(ModelListX type, String amount, String percent) {
        this.type = type;
        this.amount = amount;
        this.percent = percent;
    }
}
