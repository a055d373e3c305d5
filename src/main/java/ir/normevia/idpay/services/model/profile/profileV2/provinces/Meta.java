/*
 * Paging details that come with a province list response: the current page, the last page, the
 * page size, the total count, and the from and to positions of the items on this page. Gson fills
 * the fields, and the getters hand them back unchanged.
 */
package ir.normevia.idpay.services.model.profile.profileV2.provinces;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
@SuppressWarnings({
        "unused"})
public class Meta {

    // Each field is a primitive long, so a key that is missing or null in the JSON reads as 0 and
    // can't be told apart from a real 0.
    @SerializedName("current_page")
    private long currentPage;
    @SerializedName("from")
    private long from;
    @SerializedName("to")
    private long to;
    @SerializedName("last_page")
    private long lastPage;
    @SerializedName("total")
    private long total;
    @SerializedName("per_page")
    private long perPage;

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
