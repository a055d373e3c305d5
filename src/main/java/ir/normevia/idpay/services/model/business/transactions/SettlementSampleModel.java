/*
 * Carries the short settlement summary nested in a settlement record: a date and a trace number.
 * Both are kept as raw strings exactly as Gson reads them, with no parsing or validation.
 */
package ir.normevia.idpay.services.model.business.transactions;

import com.google.gson.annotations.SerializedName;

public class SettlementSampleModel {

    @SerializedName("date")
    private String date;
    @SerializedName("trace_no")
    private String traceNo;

    public String getDate() {
        return date;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }
}
