/*
 * Gson binding for one item of a voucher-detail list: a numeric amount, order, station and track
 * strings, timestamps as text, and a Status object from this package.
 */
package ir.normevia.idpay.services.model.subway.detail;

import com.google.gson.annotations.SerializedName;

public class VoucherDetailData{

	/**
	 * Boxed Long, so a missing amount is null rather than 0; a non-integral JSON number such as
	 * 1.5 fails deserialization.
	 */
	@SerializedName("amount")
	private Long amount;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Timestamps stay as sent; used_at is simply null when the JSON omits it or sends null.
	 */
	@SerializedName("expires_at")
	private String expiresAt;

	@SerializedName("order_id")
	private String orderId;

	@SerializedName("station")
	private String station;

	@SerializedName("status")
	private Status status;

	@SerializedName("track")
	private String track;

	@SerializedName("used_at")
	private String usedAt;

	public Long getAmount(){
		return amount;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getExpiresAt(){
		return expiresAt;
	}

	public String getOrderId(){
		return orderId;
	}

	public String getStation(){
		return station;
	}

	public Status getStatus(){
		return status;
	}

	public String getTrack(){
		return track;
	}

	public String getUsedAt(){
		return usedAt;
	}

	public void setAmount(Long amount){
		this.amount = amount;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public void setExpiresAt(String expiresAt){
		this.expiresAt = expiresAt;
	}

	public void setOrderId(String orderId){
		this.orderId = orderId;
	}

	public void setStation(String station){
		this.station = station;
	}

	public void setStatus(Status status){
		this.status = status;
	}

	public void setTrack(String track){
		this.track = track;
	}

	public void setUsedAt(String usedAt){
		this.usedAt = usedAt;
	}

}
