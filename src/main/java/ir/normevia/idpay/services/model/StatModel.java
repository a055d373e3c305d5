/*
 * Pairs two TotalModel figures read from the JSON keys "total" and "today"; either one is null
 * when its key is missing.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class StatModel {

	@SerializedName("total")
	private TotalModel total;

	@SerializedName("today")
	private TotalModel today;

	public TotalModel getToday() {
		return today;
	}

	public TotalModel getTotal() {
		return total;
	}

	public void setToday(TotalModel today) {
		this.today = today;
	}

	public void setTotal(TotalModel total) {
		this.total = total;
	}
}
