package ir.normevia.idpay.services.model;

import p9.a_2;

/**
 * Both fields are boxed Integers that are null until set. Unboxing a null throws
 * NullPointerException.
 */
public class TotalModel {

	@a_2("count")
	private Integer count;

	@a_2("amount")
	private Integer amount;

	public Integer getAmount() {
		return amount;
	}

	public Integer getCount() {
		return count;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public void setCount(Integer count) {
		this.count = count;
	}
}
