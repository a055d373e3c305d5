/*
 * Groups statistics parsed by Gson: a cashes value kept as a string, three PayOffModel summaries
 * under the pay_off, month and today keys, and a ChartModel. Each nested object stays null when
 * its key is missing. RecordTransactionsDepositModel holds one of these only through its setter,
 * not from its own JSON.
 */
package ir.normevia.idpay.services.model.business.transactions;

import com.google.gson.annotations.SerializedName;

public class StatisticsModel {

    @SerializedName("cashes")
    private String cashes;
    @SerializedName("pay_off")
    private PayOffModel payOff;
    @SerializedName("month")
    private PayOffModel month;
    @SerializedName("today")
    private PayOffModel today;
    @SerializedName("chart")
    private ChartModel chart;

    public String getCashes() {
        return cashes;
    }

    public ChartModel getChart() {
        return chart;
    }

    public PayOffModel getMonth() {
        return month;
    }

    public PayOffModel getPayOff() {
        return payOff;
    }

    public PayOffModel getToday() {
        return today;
    }

    public void setCashes(String cashes) {
        this.cashes = cashes;
    }

    public void setChart(ChartModel chart) {
        this.chart = chart;
    }

    public void setMonth(PayOffModel month) {
        this.month = month;
    }

    public void setPayOff(PayOffModel payOff) {
        this.payOff = payOff;
    }

    public void setToday(PayOffModel today) {
        this.today = today;
    }
}
