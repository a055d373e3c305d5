/*
 * Holds paging counts and two amounts read by Gson. The amounts are Strings, so a JSON number such
 * as 1500 arrives as the text "1500", and no conversion or rounding happens here.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class ModelAttachmentTransaction {
	@SerializedName("page_amount")
	private String page_amount;
	@SerializedName("total_amount")
	private String total_amount;
	@SerializedName("total_count")
	private Integer totalCount;
	@SerializedName("page_count")
	private Integer pageCount;
	@SerializedName("current_page")
	private Integer currentPage;
	/**
	 * A boxed Integer like the counts, so a missing key leaves null.
	 */
	@SerializedName("timestamp")
	private Integer timestamp;

	public Integer getCurrentPage() {
		return currentPage;
	}

	public Integer getPageCount() {
		return pageCount;
	}

	public String getPage_amount() {
		return page_amount;
	}

	public Integer getTimestamp() {
		return timestamp;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public String getTotal_amount() {
		return total_amount;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageCount(Integer pageCount) {
		this.pageCount = pageCount;
	}

	public void setPage_amount(String page_amount) {
		this.page_amount = page_amount;
	}

	public void setTimestamp(Integer timestamp) {
		this.timestamp = timestamp;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotal_amount(String total_amount) {
		this.total_amount = total_amount;
	}
}
