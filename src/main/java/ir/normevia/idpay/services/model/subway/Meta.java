/*
 * Gson binding for the pagination keys current_page, last_page, per_page, from, to and total,
 * shared by SubwayCardsModel and VoucherDetailModel. The class only holds values; nothing here
 * checks that they agree with one another or with the list they accompany.
 */
package ir.normevia.idpay.services.model.subway;

import com.google.gson.annotations.SerializedName;

public class Meta {

    /**
     * Wrapper Longs keep an absent key null: {"current_page":2,"per_page":10} sets those two and
     * leaves from, to, last_page and total null, and unboxing any of those into a long throws
     * NullPointerException.
     */
    @SerializedName("current_page")
    private Long currentPage;
    @SerializedName("from")
    private Long from;
    @SerializedName("last_page")
    private Long lastPage;
    @SerializedName("per_page")
    private Long perPage;
    @SerializedName("to")
    private Long to;
    @SerializedName("total")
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
