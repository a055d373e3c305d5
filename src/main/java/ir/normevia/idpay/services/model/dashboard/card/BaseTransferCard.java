/*
 * Adds the transaction fields of a card transfer reply to the shared status fields of
 * BaseStatusCard, all mapped by Gson through @SerializedName. It is abstract, so it is only used
 * through subclasses such as CardTransferModel, which also turns these fields into a Parcel
 * through the public getters and setters. toString gives a readable dump of the transfer fields
 * only.
 */
package ir.normevia.idpay.services.model.dashboard.card;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public abstract class BaseTransferCard extends BaseStatusCard {

    @SerializedName(value = "reference_number")
    private String referenceNumber;
    /**
     * Stan and amount are Integer wrappers, so they can be null; CardTransferModel writes a
     * presence byte before each of them for that reason.
     */
    @SerializedName(value = "stan")
    private Integer stan;
    @SerializedName(value = "rrn")
    private String rrn;
    @SerializedName(value = "transaction_date")
    private String transactionDate;
    /**
     * Here the amount is an Integer, while the violation payment models keep their amount as a
     * String.
     */
    @SerializedName(value = "amount")
    private Integer amount;
    /**
     * TitleModel must be Parcelable, because CardTransferModel passes this value to
     * Parcel.writeParcelable.
     */
    @SerializedName(value = "transaction_status")
    private TitleModel transactionStatus;
    @SerializedName(value = "additional_data")
    private String additionalData;
    @SerializedName(value = "security_factor")
    private String securityFactor;

    public String getAdditionalData() {
        return additionalData;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getRrn() {
        return rrn;
    }

    public String getSecurityFactor() {
        return securityFactor;
    }

    public Integer getStan() {
        return stan;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public TitleModel getTransactionStatus() {
        return transactionStatus;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setSecurityFactor(String securityFactor) {
        this.securityFactor = securityFactor;
    }

    public void setStan(Integer stan) {
        this.stan = stan;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionStatus(TitleModel transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * The label is always "BaseTransferCard" even for a subclass, and the status, code and detail
     * fields of BaseStatusCard are left out of the text.
     */
    @Override
    public String toString() {
        return "BaseTransferCard{" +
                "referenceNumber='" + referenceNumber + '\'' +
                ", stan=" + stan +
                ", rrn='" + rrn + '\'' +
                ", transactionDate='" + transactionDate + '\'' +
                ", amount=" + amount +
                ", transactionStatus=" + transactionStatus +
                ", additionalData='" + additionalData + '\'' +
                ", securityFactor='" + securityFactor + '\'' +
                '}';
    }
}
