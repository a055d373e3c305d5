/*
 * A count and amount pair read from the JSON keys "count" and "amount"; StatModel uses it for both
 * its total and its today figures.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class TotalModel {

	@SerializedName("count")
	private Integer count;

	@SerializedName("amount")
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
