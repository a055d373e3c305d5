/*
 * Holds 27 string values that can be passed between Android components in a Parcel. Every field is
 * null until a setter fills it. writeToParcel writes all 27 strings in one fixed order, and the
 * Parcel constructor, which CREATOR calls when Android unparcels the object, reads them back in
 * that same order, so the two lists must stay aligned field for field.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FiltersTransactionSaveModel implements Parcelable {

	/**
	 * Several value fields are followed by a Title field with the same stem; both are independent
	 * strings, and nothing in this class keeps them in step.
	 */
	private String gateway,gatewayTitle;
	private String webService,webServiceTitle;
	private String type,typeTitle;
	private String status,statusTitle;
	private String account,accountTitle;
	private String cardNo,hashedCardNo;
	private String date,settlementDate;
	private String track,price,amount;
	private String payerName,payerPhone,payerDesc;
	private String dateStart,dateStartTitle;
	private String dateEnd,dateEndTitle;
	private String traceNo,priceBefore,priceAfter;


	/**
	 * Leaves every field null; callers fill only what they need, and writeToParcel copes with the
	 * nulls because Parcel.writeString accepts null.
	 */
	public FiltersTransactionSaveModel() {

    }

	public String getAccount() {
		return account;
	}

	public String getAccountTitle() {
		return accountTitle;
	}

	public String getAmount() {
		return amount;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getDate() {
		return date;
	}

	public String getDateEnd() {
		return dateEnd;
	}

	public String getDateEndTitle() {
		return dateEndTitle;
	}

	public String getDateStart() {
		return dateStart;
	}

	public String getDateStartTitle() {
		return dateStartTitle;
	}

	public String getGateway() {
		return gateway;
	}

	public String getGatewayTitle() {
		return gatewayTitle;
	}

	public String getHashedCardNo() {
		return hashedCardNo;
	}

	public String getPayerDesc() {
		return payerDesc;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getPayerPhone() {
		return payerPhone;
	}

	public String getPrice() {
		return price;
	}

	public String getPriceAfter() {
		return priceAfter;
	}

	public String getPriceBefore() {
		return priceBefore;
	}

	public String getSettlementDate() {
		return settlementDate;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusTitle() {
		return statusTitle;
	}

	public String getTraceNo() {
		return traceNo;
	}

	public String getTrack() {
		return track;
	}

	public String getType() {
		return type;
	}

	public String getTypeTitle() {
		return typeTitle;
	}

	public String getWebService() {
		return webService;
	}

	public String getWebServiceTitle() {
		return webServiceTitle;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAccountTitle(String accountTitle) {
		this.accountTitle = accountTitle;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDateEnd(String dateEnd) {
		this.dateEnd = dateEnd;
	}

	public void setDateEndTitle(String dateEndTitle) {
		this.dateEndTitle = dateEndTitle;
	}

	public void setDateStart(String dateStart) {
		this.dateStart = dateStart;
	}

	public void setDateStartTitle(String dateStartTitle) {
		this.dateStartTitle = dateStartTitle;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public void setGatewayTitle(String gatewayTitle) {
		this.gatewayTitle = gatewayTitle;
	}

	public void setHashedCardNo(String hashedCardNo) {
		this.hashedCardNo = hashedCardNo;
	}

	public void setPayerDesc(String payerDesc) {
		this.payerDesc = payerDesc;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	public void setPayerPhone(String payerPhone) {
		this.payerPhone = payerPhone;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceAfter(String priceAfter) {
		this.priceAfter = priceAfter;
	}

	public void setPriceBefore(String priceBefore) {
		this.priceBefore = priceBefore;
	}

	public void setSettlementDate(String settlementDate) {
		this.settlementDate = settlementDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusTitle(String statusTitle) {
		this.statusTitle = statusTitle;
	}

	public void setTraceNo(String traceNo) {
		this.traceNo = traceNo;
	}

	public void setTrack(String track) {
		this.track = track;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeTitle(String typeTitle) {
		this.typeTitle = typeTitle;
	}

	public void setWebService(String webService) {
		this.webService = webService;
	}

	public void setWebServiceTitle(String webServiceTitle) {
		this.webServiceTitle = webServiceTitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(gateway);
		dest.writeString(gatewayTitle);
		dest.writeString(webService);
		dest.writeString(webServiceTitle);
		dest.writeString(type);
		dest.writeString(typeTitle);
		dest.writeString(status);
		dest.writeString(statusTitle);
		dest.writeString(account);
		dest.writeString(accountTitle);
		dest.writeString(cardNo);
		dest.writeString(hashedCardNo);
		dest.writeString(date);
		dest.writeString(settlementDate);
		dest.writeString(track);
		dest.writeString(price);
		dest.writeString(amount);
		dest.writeString(payerName);
		dest.writeString(payerPhone);
		dest.writeString(payerDesc);
		dest.writeString(dateStart);
		dest.writeString(dateStartTitle);
		dest.writeString(dateEnd);
		dest.writeString(dateEndTitle);
		dest.writeString(traceNo);
		dest.writeString(priceBefore);
		// Any new field must be written here and read in the constructor at the same position; a
		// missing or swapped entry shifts every later value. For example, dropping the track write
		// would make the reader put price into track and amount into price.
		dest.writeString(priceAfter);

	}

	/**
	 * Android finds this field by reflection under the exact name CREATOR, so it must stay public,
	 * static and final. Because it uses the raw Creator type, createFromParcel returns Object and
	 * the caller casts it to this model.
	 */
	public static final Parcelable.Creator<FiltersTransactionSaveModel> CREATOR = new Parcelable.Creator() {

		@Override
		public Object createFromParcel(Parcel source) {
			return new FiltersTransactionSaveModel(source);
		}

		@Override
		public Object[] newArray(int size) {
			return new FiltersTransactionSaveModel[size];
		}
	};

	/**
	 * Reads the 27 strings back in the order writeToParcel wrote them; the Parcel must sit at this
	 * object's first slot, which is where createFromParcel passes it in.
	 */
	public FiltersTransactionSaveModel(Parcel in) {
		gateway = in.readString();
		gatewayTitle = in.readString();
		webService = in.readString();
		webServiceTitle = in.readString();
		type = in.readString();
		typeTitle = in.readString();
		status = in.readString();
		statusTitle = in.readString();
		account = in.readString();
		accountTitle = in.readString();
		cardNo = in.readString();
		hashedCardNo = in.readString();
		date = in.readString();
		settlementDate = in.readString();
		track = in.readString();
		price = in.readString();
		amount = in.readString();
		payerName = in.readString();
		payerPhone = in.readString();
		payerDesc = in.readString();
		dateStart = in.readString();
		dateStartTitle = in.readString();
		dateEnd = in.readString();
		dateEndTitle = in.readString();
		traceNo = in.readString();
		priceBefore = in.readString();
		priceAfter = in.readString();
	}
}
