package ir.normevia.idpay.services.model;

import p9.a_2;

/**
 * page_amount and total_amount are strings, not numbers, so any sum or comparison needs parsing
 * first. The counts and timestamp are boxed Integers and may be null.
 */
public class ModelAttachmentTransaction {
	@a_2("page_amount")
	private String page_amount;
	@a_2("total_amount")
	private String total_amount;
	@a_2("total_count")
	private Integer totalCount;
	@a_2("page_count")
	private Integer pageCount;
	@a_2("current_page")
	private Integer currentPage;
	@a_2("timestamp")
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
