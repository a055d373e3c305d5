package ir.normevia.idpay.services.model.business.transactions;

import p9.a_2;

/**
 * Holds a settlement's date and trace number, both as unparsed Strings. The class is not
 * Parcelable.
 */
public class SettlementSampleModel {

    @a_2("date")
    private String date;
    @a_2("trace_no")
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
