/*
 * Gson binding for three whole-number settings: percent, min and max.
 */
package ir.normevia.idpay.services.model.settings;

import com.google.gson.annotations.SerializedName;

public class Value {
    /**
     * Primitive longs: a missing key leaves 0, so {"percent":1} yields min 0 and max 0,
     * indistinguishable from an explicit zero; a fractional JSON number fails to parse as long.
     */
    @SerializedName("max")
    private long max;
    @SerializedName("min")
    private long min;
    @SerializedName("percent")
    private long percent;

    public long getMax() {
        return max;
    }

    public long getMin() {
        return min;
    }

    public long getPercent() {
        return percent;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public void setMin(long min) {
        this.min = min;
    }

    public void setPercent(long percent) {
        this.percent = percent;
    }
}
