/*
 * Holds the pagination block that comes with a list of ticket messages and is read by Gson from
 * snake_case keys. TicketMessages in this package refers to this class and not to the one in
 * ticketV2. Values are stored as given, with no check that from, to and total agree with each
 * other.
 */
package ir.normevia.idpay.services.model.profile.ticket.messages;

import com.google.gson.annotations.SerializedName;

public class Meta {
    /**
     * Every counter is a primitive long, so a missing key reads as 0 and can't be told apart from
     * a real zero.
     */
    @SerializedName(value = "current_page")
    private long currentPage;
    @SerializedName(value = "from")
    private long from;
    @SerializedName(value = "last_page")
    private long lastPage;
    @SerializedName(value = "per_page")
    private long perPage;
    @SerializedName(value = "to")
    private long to;
    /**
     * Copied straight from the response and never computed from the data list, so it can differ
     * from the size of that list.
     */
    @SerializedName(value = "total")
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
