/*
 * One tier of the stair list in WageModel, read from JSON as an integer min, a Long max and an
 * integer amount; each stays null when its key is absent.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class StairModel {

	@SerializedName("min")
	private Integer min;

	@SerializedName("max")
	private Long max;

	@SerializedName("amount")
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
