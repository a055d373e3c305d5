package ir.normevia.idpay.services.model.qridpay.firstpartypayment;

import ir.normevia.idpay.services.model.ModelValue;

import p9.a_2;

/**
 * Plain holder with no checks: any field may be null, and amounts, wallet numbers and timestamps
 * stay strings, so callers must parse them.
 */
public class FirstPartyPaymentData{

	/**
	 * Amount and wageAmount are text, not numbers, so arithmetic on them needs parsing first.
	 */
	@a_2("amount")
	private String amount;

	@a_2("created_at")
	private String createdAt;

	@a_2("description")
	private String description;

	@a_2("destination_wallet_no")
	private String destinationWalletNo;

	@a_2("device_sn")
	private String deviceSn;

	@a_2("id")
	private String id;

	@a_2("phone")
	private String phone;

	@a_2("qr_gateway")
	private QrGateway qrGateway;

	@a_2("reference")
	private String reference;

	@a_2("source_wallet_no")
	private String sourceWalletNo;

	/**
	 * Status uses the shared ModelValue from the parent model package, unlike the package-local
	 * types next to it.
	 */
	@a_2("status")
	private ModelValue status;

	@a_2("track_no")
	private String trackNo;

	/**
	 * Type, WageSide and WageType have no import, so they must be in this same package.
	 */
	@a_2("type")
	private Type  type;

	@a_2("user_id")
	private String userId;

	@a_2("wage_amount")
	private String wageAmount;

	@a_2("wage_side")
	private WageSide wageSide;

	@a_2("wage_type")
	private WageType wageType;

	@a_2("wage_wallet_no")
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
