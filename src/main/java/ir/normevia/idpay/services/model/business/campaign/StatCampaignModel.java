/*
 * Gson binding for campaign statistics. count, amount and percent are boxed Double, so a missing
 * or null key leaves null, and a caller that unboxes one must check it first. count is also a
 * Double, so a JSON integer such as 5 arrives as 5.0.
 */
package ir.normevia.idpay.services.model.business.campaign;

import com.google.gson.annotations.SerializedName;

public class StatCampaignModel {

    @SerializedName("count")
    private Double count;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("percent")
    private Double percent;

  public Double getAmount() {
        return amount;
    }

    public Double getCount() {
        return count;
    }

    public Double getPercent() {
        return percent;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCount(Double count) {
        this.count = count;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }
}
