/*
 * Holds one wage entry for the change-settled response: three string fields, max, min and percent,
 * which Gson binds to keys of the same names.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.changeSettled;

import com.google.gson.annotations.SerializedName;

/**
 * Values are kept as text, so any arithmetic on them needs parsing first.
 */
public class Wage {

    @SerializedName("max")
    private String max;
    @SerializedName("min")
    private String min;
    @SerializedName("percent")
    private String percent;

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getPercent() {
        return percent;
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

}
