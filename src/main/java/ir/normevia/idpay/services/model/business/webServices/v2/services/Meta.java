package ir.normevia.idpay.services.model.business.webServices.v2.services;

import com.google.gson.annotations.SerializedName;

/**
 * Paging counters of a list response, all held as long. Values are stored exactly as set, and
 * nothing here checks that from ≤ to or that currentPage ≤ lastPage.
 */
public class Meta {
    @SerializedName("to")
    private long to;
    @SerializedName("total")
    private long total;
    @SerializedName("per_page")
    private long perPage;
    @SerializedName("from")
    private long from;
    @SerializedName("current_page")
    private long currentPage;
    @SerializedName("last_page")
    private long lastPage;

    /**
     * @return The currentPage
     */
    public long getCurrentPage() {
        return currentPage;
    }

    /**
     * @param currentPage The current_page
     */
    public void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * @return The from
     */
    public long getFrom() {
        return from;
    }

    /**
     * @param from The from
     */
    public void setFrom(long from) {
        this.from = from;
    }

    /**
     * @return The lastPage
     */
    public long getLastPage() {
        return lastPage;
    }

    /**
     * @param lastPage The last_page
     */
    public void setLastPage(long lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * @return The perPage
     */
    public long getPerPage() {
        return perPage;
    }

    /**
     * @param perPage The per_page
     */
    public void setPerPage(long perPage) {
        this.perPage = perPage;
    }

    /**
     * @return The to
     */
    public long getTo() {
        return to;
    }

    /**
     * @param to The to
     */
    public void setTo(long to) {
        this.to = to;
    }

    /**
     * @return The total
     */
    public long getTotal() {
        return total;
    }

    /**
     * @param total The total
     */
    public void setTotal(long total) {
        this.total = total;
    }

}
