/*
 * Holds paging numbers read by Gson; ModelListIndexWalletDef reads it from an attachment key.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class MetaModel {
    @SerializedName("from")
    private Integer from;
    @SerializedName("to")
    private Integer to;
    /**
     * The Java name lastPage is filled from the page_count key, and total below from total_count,
     * while MetaModelV2 reads last_page and total; moving a field between the two classes means
     * checking its key, not just its name.
     */
    @SerializedName("page_count")
    private Integer lastPage;
    @SerializedName("current_page")
    private Integer currentPage;
    @SerializedName("per_page")
    private Integer perPage;
    @SerializedName("total_count")
    private Integer total;

    /**
     * Values are boxed Integers that stay null when a key is missing, so unboxing one into an int
     * without a check throws NullPointerException.
     */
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
