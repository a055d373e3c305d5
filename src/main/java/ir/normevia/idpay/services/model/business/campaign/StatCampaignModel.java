package ir.normevia.idpay.services.model.business.campaign;

import p9.a_2;

/**
 * Campaign statistics held as boxed Doubles. Each may be null, so check before unboxing.
 */
public class StatCampaignModel {

    @a_2("count")
    private Double count;
    @a_2("amount")
    private Double amount;
    @a_2("percent")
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
