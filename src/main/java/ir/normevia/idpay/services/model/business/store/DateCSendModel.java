/*
 * Pairs a start and an end DatePerHours with a status string for Gson. It can be built empty or
 * through the three-argument constructor.
 */
package ir.normevia.idpay.services.model.business.store;

import com.google.gson.annotations.SerializedName;

public class DateCSendModel {


    @SerializedName("end_date")
    private DatePerHours endDate;
    @SerializedName("start_date")
    private DatePerHours startDate;
    @SerializedName("status")
    private String status;

    public DateCSendModel() {
    }


    public DatePerHours getEndDate() {
        return endDate;
    }

    public DatePerHours getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setEndDate(DatePerHours endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(DatePerHours startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Takes start before end, the reverse of the field declaration order, so callers pass (start,
     * end, status). All three are stored as given, with no check that start comes before end.
     */
    public DateCSendModel(DatePerHours startDate, DatePerHours endDate, String status) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
    }
}
