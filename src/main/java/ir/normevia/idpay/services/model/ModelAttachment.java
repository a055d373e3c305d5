/*
 * Holds paging data read by Gson from an attachment object and accepts both key styles: page_count
 * and total_count, as well as total and last_page, each in its own field. ModelListIndex and
 * ModelListIndexSingle carry it. Which fields are filled depends on the keys the response sends,
 * and the rest stay null.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class ModelAttachment {
	@SerializedName("page_count")
	private Integer pageCount;
	@SerializedName("total_count")
	private Integer totalCount;



	@SerializedName("per_page")
	private Integer perPage;
	@SerializedName("total")
	private Integer total;
	@SerializedName("last_page")
	private Integer lastPage;
	@SerializedName("current_page")
	private Integer currentPage;
	@SerializedName("from")
	private Integer from;
	@SerializedName("to")
	private Integer to;
	/**
	 * timestamp is a 32-bit Integer, so a JSON number above 2147483647 cannot be stored, and Gson
	 * fails the whole parse.
	 */
	@SerializedName("timestamp")
	private Integer timestamp;

	/**
	 * Sets only timestamp and leaves every paging field null.
	 */
	public ModelAttachment(Integer timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Used by Gson, which then fills the fields from the JSON.
	 */
	public ModelAttachment() {
	}

	public Integer getCurrentPage() {
		return currentPage;
	}

	public Integer getFrom() {
		return from;
	}

	public Integer getLastPage() {
		return lastPage;
	}

	public Integer getPageCount() {
		return pageCount;
	}

	public Integer getPerPage() {
		return perPage;
	}

	public Integer getTimestamp() {
		return timestamp;
	}

	public Integer getTo() {
		return to;
	}

	public Integer getTotal() {
		return total;
	}

	public Integer getTotalCount() {
		return totalCount;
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

	public void setPageCount(Integer pageCount) {
		this.pageCount = pageCount;
	}

	public void setPerPage(Integer perPage) {
		this.perPage = perPage;
	}

	public void setTimestamp(Integer timestamp) {
		this.timestamp = timestamp;
	}

	public void setTo(Integer to) {
		this.to = to;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
}
