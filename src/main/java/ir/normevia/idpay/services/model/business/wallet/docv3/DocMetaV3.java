/*
 * Carries six numeric counters read from the JSON keys to, from, total, per_page, last_page and
 * current_page, with plain accessors. Gson creates it through the no-argument constructor and then
 * sets the fields.
 */
package ir.normevia.idpay.services.model.business.wallet.docv3;

import com.google.gson.annotations.SerializedName;

public class DocMetaV3 {
    /**
     * Every field is a primitive long, so a key that is absent or JSON null leaves the value at 0
     * rather than null. Such a 0 cannot be told apart from a real zero.
     */
    @SerializedName("to")
    private long to;
    @SerializedName("from")
    private long from;
    @SerializedName("total")
    private long total;
    @SerializedName("per_page")
    private long perPage;
    @SerializedName("last_page")
    private long lastPage;
    @SerializedName("current_page")
    private long currentPage;

    public DocMetaV3() {
    }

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
