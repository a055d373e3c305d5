package ir.normevia.idpay.services.model;

import p9.a_2;

/**
 * Fields are boxed and stay null until set. min is an Integer but max is a Long.
 */
public class StairModel {

	@a_2("min")
	private Integer min;

	@a_2("max")
	private Long max;

	@a_2("amount")
	private Integer amount;

	public Integer getAmount() {
		return amount;
	}

	public Long getMax() {
		return max;
	}

	public Integer getMin() {
		return min;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public void setMax(Long max) {
		this.max = max;
	}

	public void setMin(Integer min) {
		this.min = min;
	}
}
