package ir.normevia.idpay.services.model;

import p9.a_2;

/**
 * Holds two TotalModel values, total and today. Either stays null until set.
 */
public class StatModel {

	@a_2("total")
	private TotalModel total;

	@a_2("today")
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
