/*
 * Holds one wage entry as Gson reads it from a JSON object: six string fields matched by their
 * SerializedName keys, with plain getters and setters and no logic between them.
 */
package ir.normevia.idpay.services.model.business.webServices.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Every value stays as the raw text Gson received, so a caller that needs a number must parse
 * amount, fix, max, min, percent or stair itself. A key missing from the JSON leaves its field
 * null.
 */
public class Wage {
    @SerializedName("amount")
    private String amount;
    @SerializedName("fix")
    private String fix;
    @SerializedName("max")
    private String max;
    @SerializedName("min")
    private String min;
    @SerializedName("percent")
    private String percent;
    @SerializedName("stair")
    private String stair;

    public String getAmount() {
        return amount;
    }

    public String getFix() {
        return fix;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getPercent() {
        return percent;
    }

    public String getStair() {
        return stair;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFix(String fix) {
        this.fix = fix;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setStair(String stair) {
        this.stair = stair;
    }
}
