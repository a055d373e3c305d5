/*
 * Gson binding for the paging counters of a list response. Each counter is stored exactly as sent,
 * and none is derived from another; for example, last_page is not computed from total and
 * per_page.
 */
package ir.normevia.idpay.services.model.business.account.v2.index;

import com.google.gson.annotations.SerializedName;

public class Meta {
    /**
     * Every counter is a primitive long, so a missing key leaves 0 rather than null. A zero value
     * therefore cannot be told apart from an absent key.
     */
    @SerializedName("total")
    private long total;
    @SerializedName("to")
    private long to;
    @SerializedName("per_page")
    private long perPage;
    @SerializedName("last_page")
    private long lastPage;
    @SerializedName("from")
    private long from;
    @SerializedName("current_page")
    private long currentPage;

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
