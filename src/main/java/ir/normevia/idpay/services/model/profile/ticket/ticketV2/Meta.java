/*
 * Holds pagination data for the ticketV2 responses and mixes two kinds of fields: the long
 * counters read as 0 when missing, while pageCount, timestamp and totalCount are boxed Integers
 * that stay null. Code that unboxes those three into int gets a NullPointerException when the key
 * was absent.
 */
package ir.normevia.idpay.services.model.profile.ticket.ticketV2;

import com.google.gson.annotations.SerializedName;

public class Meta {
    @SerializedName(value = "current_page")
    private long currentPage;
    @SerializedName(value = "from")
    private long from;
    @SerializedName(value = "last_page")
    private long lastPage;
    /**
     * Boxed, so an absent key can be told apart from zero; callers must check for null before
     * doing arithmetic.
     */
    @SerializedName(value = "page_count")
    private Integer pageCount;
    @SerializedName(value = "per_page")
    private long perPage;
    /**
     * Gson reads it as an int, so a JSON number larger than 2147483647 or with a fraction makes
     * the whole parse fail.
     */
    @SerializedName(value = "timestamp")
    private Integer timestamp;
    @SerializedName(value = "to")
    private long to;
    @SerializedName(value = "total")
    private long total;
    /**
     * Separate from the long total above and filled from its own key, so the two can disagree and
     * nothing here reconciles them.
     */
    @SerializedName(value = "total_count")
    private Integer totalCount;

    public long getCurrentPage() {
        return currentPage;
    }

    public long getFrom() {
        return from;
    }

    public long getLastPage() {
        return lastPage;
    }

    /**
     * Returns the boxed value as is, which may be null.
     */
    public Integer getPageCount() {
        return pageCount;
    }

    public long getPerPage() {
        return perPage;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public long getTo() {
        return to;
    }

    public long getTotal() {
        return total;
    }

    public Integer getTotalCount() {
        return totalCount;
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

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public void setPerPage(long perPage) {
        this.perPage = perPage;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
