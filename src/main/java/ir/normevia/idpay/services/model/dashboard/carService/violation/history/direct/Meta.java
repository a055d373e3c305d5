package ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct;

import p9.a_2;

/**
 * Paging counters for direct payment history, separate from the history Meta though the same in
 * shape. Primitive long fields read as 0 when never set, and no order between from, to and the
 * page numbers is enforced.
 */
public class Meta {
    @a_2("current_page")
    private long currentPage;

    @a_2("from")
    private long from;

    @a_2("last_page")
    private long lastPage;

    @a_2("per_page")
    private long perPage;

    @a_2("to")
    private long to;

    @a_2("total")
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
