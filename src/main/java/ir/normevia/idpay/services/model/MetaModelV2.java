/*
 * Holds paging numbers read by Gson from a meta object; ModelListIndexV2 and
 * ModelListIndexFilterV2 both use it. from, to and total match their JSON keys, while perPage,
 * currentPage and lastPage map to snake_case keys.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class MetaModelV2 {
    @SerializedName("from")
    private Integer from;
    @SerializedName("to")
    private Integer to;
    /**
     * Reads last_page, while MetaModel fills its lastPage from page_count; the getters here have
     * the same names as MetaModel's, but the two classes share no type.
     */
    @SerializedName("last_page")
    private Integer lastPage;
    @SerializedName("current_page")
    private Integer currentPage;
    @SerializedName("per_page")
    private Integer perPage;
    @SerializedName("total")
    private Integer total;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public Integer getTo() {
        return to;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
