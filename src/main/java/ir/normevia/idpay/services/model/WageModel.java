/*
 * Describes a wage read from JSON: type and bound strings, integer amount, percent, min and max,
 * and a stair list of StairModel tiers. Every numeric field is a nullable wrapper, so absent keys
 * read as null rather than zero, and callers must check for null before unboxing.
 */
package ir.normevia.idpay.services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WageModel {

	@SerializedName("type")
	private String type;

	@SerializedName("amount")
	private Integer amount;

	@SerializedName("percent")
	private Integer percent;

	@SerializedName("min")
	private Integer min;

	@SerializedName("max")
	private Integer max;

	@SerializedName("bound")
	private String bound;

	/**
	 * Holds StairModel tiers, whose max is a Long while this class's min and max are Integer.
	 */
	@SerializedName("stair")
	private List<StairModel> stair = null;

	public Integer getAmount() {
		return amount;
	}

	public String getBound() {
		return bound;
	}

	public Integer getMax() {
		return max;
	}

	public Integer getMin() {
		return min;
	}

	public Integer getPercent() {
		return percent;
	}

	public List<StairModel> getStair() {
		return stair;
	}

	public String getType() {
		return type;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public void setBound(String bound) {
		this.bound = bound;
	}

	public void setMax(Integer max) {
		this.max = max;
	}

	public void setMin(Integer min) {
		this.min = min;
	}

	public void setPercent(Integer percent) {
		this.percent = percent;
	}

	public void setStair(List<StairModel> stair) {
		this.stair = stair;
	}

	public void setType(String type) {
		this.type = type;
	}
}
