/*
 * Holds the payout result attached to a settlement record. The trace number, paid time and cycle
 * are kept as raw strings, and the transfer type is a ModelValue; all four are bound by Gson
 * through the SerializedName keys. It is not Parcelable, and no parsing or checks are applied.
 */
package ir.normevia.idpay.services.model.business.transactions;

import ir.normevia.idpay.services.model.ModelValue;

import com.google.gson.annotations.SerializedName;

public class ResultSettlementModel {
    @SerializedName("trace_no")
    private String traceNo;
    @SerializedName("paid_at")
    private String paidAt;
    @SerializedName("cycle")
    private String cycle;
    @SerializedName("transfer_type")
    private ModelValue transferType;

    public String getCycle() {
        return cycle;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public ModelValue getTransferType() {
        return transferType;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setPaidAt(String paidAt) {
        this.paidAt = paidAt;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public void setTransferType(ModelValue transferType) {
        this.transferType = transferType;
    }
}
