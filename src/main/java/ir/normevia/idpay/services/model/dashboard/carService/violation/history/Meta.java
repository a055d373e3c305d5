/*
 * Carries the pagination block of a history response as Gson reads it: the current and last page
 * numbers, the page size, the total, plus from and to. All six fields are primitive longs, so a
 * key missing from the JSON leaves its field at 0 rather than null. Callers cannot tell an absent
 * value from a real zero.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.history;

import com.google.gson.annotations.SerializedName;

public class Meta {
    @SerializedName("current_page")
    private long currentPage;

    @SerializedName("from")
    private long from;

    @SerializedName("last_page")
    private long lastPage;

    @SerializedName("per_page")
    private long perPage;

    @SerializedName("to")
    private long to;

    @SerializedName("total")
    private long total;

    public long getCurrentPage() {
        return currentPage;
    }

    public long getFrom() {
        return from;
    }

    public long getLastPage() {
        return lastPage;
    }

    public long getPerPage() {
        return perPage;
    }

    public long getTo() {
        return to;
    }

    public long getTotal() {
        return total;
    }

    public void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public void setLastPage(long lastPage) {
        this.lastPage = lastPage;
    }

    public void setPerPage(long perPage) {
        this.perPage = perPage;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
