/*
 * Gson binding for one JSON object whose snake_case keys map to the 18 fields through
 * @SerializedName, with no checks or conversion in the class itself. Money values (amount,
 * wage_amount) and timestamps arrive as strings, so callers parse them, while nested objects map
 * to QrGateway, ModelValue, Type, WageSide and WageType. Every field is a reference type, so any
 * key missing from the JSON leaves its field null.
 */
package ir.normevia.idpay.services.model.qridpay.firstpartypayment;

import ir.normevia.idpay.services.model.ModelValue;

import com.google.gson.annotations.SerializedName;

public class FirstPartyPaymentData{

	/**
	 * Kept as the raw string from the JSON; Gson also accepts a JSON number here and stores its
	 * text, so parse it before doing arithmetic.
	 */
	@SerializedName("amount")
	private String amount;

	/**
	 * Timestamp text exactly as sent; no date parsing happens in this class.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("description")
	private String description;

	@SerializedName("destination_wallet_no")
	private String destinationWalletNo;

	@SerializedName("device_sn")
	private String deviceSn;

	@SerializedName("id")
	private String id;

	@SerializedName("phone")
	private String phone;

	@SerializedName("qr_gateway")
	private QrGateway qrGateway;

	@SerializedName("reference")
	private String reference;

	@SerializedName("source_wallet_no")
	private String sourceWalletNo;

	/**
	 * Bound to the shared ModelValue type from the parent model package rather than to a class of
	 * this package.
	 */
	@SerializedName("status")
	private ModelValue status;

	@SerializedName("track_no")
	private String trackNo;

	/**
	 * Type, WageSide and WageType resolve to classes of this package, because only ModelValue and
	 * SerializedName are imported.
	 */
	@SerializedName("type")
	private Type  type;

	@SerializedName("user_id")
	private String userId;

	/**
	 * Like amount, the raw string; wage_side, wage_type and wage_wallet_no are bound to separate
	 * fields, and nothing here checks that they agree.
	 */
	@SerializedName("wage_amount")
	private String wageAmount;

	@SerializedName("wage_side")
	private WageSide wageSide;

	@SerializedName("wage_type")
	private WageType wageType;

	@SerializedName("wage_wallet_no")
	private String wageWalletNo;

	public String getAmount(){
		return amount;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getDescription(){
		return description;
	}

	public String getDestinationWalletNo(){
		return destinationWalletNo;
	}

	public String getDeviceSn(){
		return deviceSn;
	}

	public String getId(){
		return id;
	}

	public String getPhone(){
		return phone;
	}

	public QrGateway getQrGateway(){
		return qrGateway;
	}

	public String getReference(){
		return reference;
	}

	public String getSourceWalletNo(){
		return sourceWalletNo;
	}

	public ModelValue getStatus(){
		return status;
	}

	public String getTrackNo(){
		return trackNo;
	}

	public Type getType(){
		return type;
	}

	public String getUserId(){
		return userId;
	}

	public String getWageAmount(){
		return wageAmount;
	}

	public WageSide getWageSide(){
		return wageSide;
	}

	public WageType getWageType(){
		return wageType;
	}

	public String getWageWalletNo(){
		return wageWalletNo;
	}

	/**
	 * Setters only assign; Gson fills fields reflectively without calling them, so they serve code
	 * that builds or edits an instance by hand.
	 */
	public void setAmount(String amount){
		this.amount = amount;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setDestinationWalletNo(String destinationWalletNo){
		this.destinationWalletNo = destinationWalletNo;
	}

	public void setDeviceSn(String deviceSn){
		this.deviceSn = deviceSn;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public void setQrGateway(QrGateway qrGateway){
		this.qrGateway = qrGateway;
	}

	public void setReference(String reference){
		this.reference = reference;
	}

	public void setSourceWalletNo(String sourceWalletNo){
		this.sourceWalletNo = sourceWalletNo;
	}

	public void setStatus(ModelValue status){
		this.status = status;
	}

	public void setTrackNo(String trackNo){
		this.trackNo = trackNo;
	}

	public void setType(Type  type){
		this.type = type;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public void setWageAmount(String wageAmount){
		this.wageAmount = wageAmount;
	}

	public void setWageSide(WageSide wageSide){
		this.wageSide = wageSide;
	}

	public void setWageType(WageType wageType){
		this.wageType = wageType;
	}

	public void setWageWalletNo(String wageWalletNo){
		this.wageWalletNo = wageWalletNo;
	}

}
