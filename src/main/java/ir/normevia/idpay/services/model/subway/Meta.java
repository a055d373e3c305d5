package ir.normevia.idpay.services.model.subway;

import p9.a_2;

/**
 * Paging fields are boxed Long and start as null, so unboxing an unset one throws
 * NullPointerException. VoucherDetailModel uses this class.
 */
public class Meta {

    @a_2("current_page")
    private Long currentPage;
    @a_2("from")
    private Long from;
    @a_2("last_page")
    private Long lastPage;
    @a_2("per_page")
    private Long perPage;
    @a_2("to")
    private Long to;
    @a_2("total")
    private Long total;

    public Long getCurrentPage() {
        return currentPage;
    }

    public Long getFrom() {
        return from;
    }

    public Long getLastPage() {
        return lastPage;
    }

    public Long getPerPage() {
        return perPage;
    }

    public Long getTo() {
        return to;
    }

    public Long getTotal() {
        return total;
    }

    public void setCurrentPage(Long currentPage) {
        this.currentPage = currentPage;
    }

    public void setFrom(Long from) {
        this.from = from;
    }

    public void setLastPage(Long lastPage) {
        this.lastPage = lastPage;
    }

    public void setPerPage(Long perPage) {
        this.perPage = perPage;
    }

    public void setTo(Long to) {
        this.to = to;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

}
