/*
 * Describes one stair step with amount, min and max, all read by Gson as strings, so both JSON
 * numbers and quoted numbers arrive as text.
 */
package ir.normevia.idpay.services.model.business.wallet.transferv3;

import com.google.gson.annotations.SerializedName;

public class TransferStairModel {

    /**
     * Callers must parse these to numbers themselves and handle null or malformed text.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("max")
    private String max;

    @SerializedName("min")
    private String min;

    public String getAmount() {
        return amount;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }
}
