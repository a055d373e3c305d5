/*
 * Carries the pagination counters for a listing response, each bound by Gson to its snake_case
 * key. Every field is a boxed Integer, so any key missing from the JSON stays null rather than 0.
 * Callers doing arithmetic must check for null before unboxing.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history;

import com.google.gson.annotations.SerializedName;

public class Meta {
    @SerializedName("current_page")
    private Integer currentPage;
    /**
     * No relation between from, to, per_page and total is checked or derived here, and each is
     * taken exactly as the JSON gives it. A page size computed from them needs null checks on
     * every operand.
     */
    @SerializedName("from")
    private Integer from;
    @SerializedName("last_page")
    private Integer lastPage;
    @SerializedName("page_count")
    private Integer pageCount;
    @SerializedName("per_page")
    private Integer perPage;
    /**
     * Stored as a 32-bit Integer, so the JSON number must fit that range for Gson to read it.
     */
    @SerializedName("timestamp")
    private Integer timestamp;
    @SerializedName("to")
    private Integer to;
    @SerializedName("total")
    private Integer total;
    @SerializedName("total_count")
    private Integer totalCount;

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public Integer getTo() {
        return to;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
