/*
 * Describes the filters offered for a transaction list; Gson reads it as the filters object of
 * ModelListIndexTransaction. Each JSON key maps to one filter descriptor, and there are three
 * kinds. TypeModel is used for the simple fields, WebServiceModel for status, type and web
 * service, and GatewayFilterModel for gateway and account, which carries a type and an option
 * list. The class also implements Parcelable and supplies a CREATOR.
 */
package ir.normevia.idpay.services.model.business.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FiltersTransactionModel implements Parcelable {

    /**
     * Android looks up CREATOR by name through reflection. Its methods pass the parcel to the
     * Parcel constructor and allocate typed arrays for bulk reads.
     */
    public final static Parcelable.Creator<ir.normevia.idpay.services.model.business.transactions.FiltersTransactionModel> CREATOR = new Parcelable.Creator<ir.normevia.idpay.services.model.business.transactions.FiltersTransactionModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ir.normevia.idpay.services.model.business.transactions.FiltersTransactionModel createFromParcel(Parcel in) {
            return new ir.normevia.idpay.services.model.business.transactions.FiltersTransactionModel(in);
        }

        public ir.normevia.idpay.services.model.business.transactions.FiltersTransactionModel[] newArray(int size) {
            return (new ir.normevia.idpay.services.model.business.transactions.FiltersTransactionModel[size]);
        }

    };
    @SerializedName("amount")
    private TypeModel amount;
    @SerializedName("date")
    private TypeModel date;
    @SerializedName("status")
    private WebServiceModel status;
    @SerializedName("type")
    private WebServiceModel type;
    @SerializedName("gateway")
    private GatewayFilterModel gateway;
    @SerializedName("web_service")
    private WebServiceModel webService;
    @SerializedName("payer_phone")
    private TypeModel payerPhone;
    @SerializedName("payer_name")
    private TypeModel payerName;
    @SerializedName("payer_desc")
    private TypeModel payerDesc;
    @SerializedName("hashed_card_no")
    private TypeModel hashedCardNo;
    @SerializedName("card_no")
    private TypeModel cardNo;
    @SerializedName("settlement_date")
    private TypeModel settlementDate;
    @SerializedName("track")
    private TypeModel track;
    @SerializedName("account")
    private GatewayFilterModel account;

    /**
     * Gson builds instances through this no-arg constructor, then sets each field whose key
     * appears in the JSON.
     */
    public FiltersTransactionModel() {
    }

    /**
     * The getters return the stored references directly, so a change made to a returned descriptor
     * is seen by every holder of this object.
     */
    public GatewayFilterModel getAccount() {
        return account;
    }

    public TypeModel getAmount() {
        return amount;
    }

    public TypeModel getCardNo() {
        return cardNo;
    }

    public TypeModel getDate() {
        return date;
    }

    public GatewayFilterModel getGateway() {
        return gateway;
    }

    public TypeModel getHashedCardNo() {
        return hashedCardNo;
    }

    public TypeModel getPayerDesc() {
        return payerDesc;
    }

    public TypeModel getPayerName() {
        return payerName;
    }

    public TypeModel getPayerPhone() {
        return payerPhone;
    }

    public TypeModel getSettlementDate() {
        return settlementDate;
    }

    public WebServiceModel getStatus() {
        return status;
    }

    public TypeModel getTrack() {
        return track;
    }

    public WebServiceModel getType() {
        return type;
    }

    public WebServiceModel getWebService() {
        return webService;
    }

    public void setAccount(GatewayFilterModel account) {
        this.account = account;
    }

    public void setAmount(TypeModel amount) {
        this.amount = amount;
    }

    public void setCardNo(TypeModel cardNo) {
        this.cardNo = cardNo;
    }

    public void setDate(TypeModel date) {
        this.date = date;
    }

    public void setGateway(GatewayFilterModel gateway) {
        this.gateway = gateway;
    }

    public void setHashedCardNo(TypeModel hashedCardNo) {
        this.hashedCardNo = hashedCardNo;
    }

    public void setPayerDesc(TypeModel payerDesc) {
        this.payerDesc = payerDesc;
    }

    public void setPayerName(TypeModel payerName) {
        this.payerName = payerName;
    }

    public void setPayerPhone(TypeModel payerPhone) {
        this.payerPhone = payerPhone;
    }

    public void setSettlementDate(TypeModel settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setStatus(WebServiceModel status) {
        this.status = status;
    }

    public void setTrack(TypeModel track) {
        this.track = track;
    }

    public void setType(WebServiceModel type) {
        this.type = type;
    }

    public void setWebService(WebServiceModel webService) {
        this.webService = webService;
    }

    public FiltersTransactionModel(Parcel in) {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
