/*
 * Describes the filter options a direct-payment history response can offer, mapped by Gson through
 * the SerializedName keys. Unlike the history-level Filters, each field here has its own type from
 * this package. The payment type filter uses PaymentType__1, which is a different class from the
 * PaymentType held by an entry. The class only stores what Gson sets, and an absent key leaves its
 * field null.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct;

import com.google.gson.annotations.SerializedName;

public class Filters {
    @SerializedName("amount")
    private Amount amount;

    @SerializedName("amount_from")
    private AmountFrom amountFrom;

    @SerializedName("amount_to")
    private AmountTo amountTo;

    @SerializedName("created_after")
    private CreatedAfter createdAfter;

    @SerializedName("created_before")
    private CreatedBefore createdBefore;

    /**
     * Gson reads the dotted name as one literal JSON key, not as a path into a nested
     * currentStatus object.
     */
    @SerializedName("currentStatus.status")
    private CurrentStatusStatus currentStatusStatus;

    /**
     * Bound to the plain key name, where the history-level Filters has plate name and plate number
     * keys instead.
     */
    @SerializedName("name")
    private Name name;

    @SerializedName("payment_type")
    private PaymentType__1 paymentType;

    public Amount getAmount() {
        return amount;
    }

    public AmountFrom getAmountFrom() {
        return amountFrom;
    }

    public AmountTo getAmountTo() {
        return amountTo;
    }

    public CreatedAfter getCreatedAfter() {
        return createdAfter;
    }

    public CreatedBefore getCreatedBefore() {
        return createdBefore;
    }

    public CurrentStatusStatus getCurrentStatusStatus() {
        return currentStatusStatus;
    }

    public Name getName() {
        return name;
    }

    public PaymentType__1 getPaymentType() {
        return paymentType;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public void setAmountFrom(AmountFrom amountFrom) {
        this.amountFrom = amountFrom;
    }

    public void setAmountTo(AmountTo amountTo) {
        this.amountTo = amountTo;
    }

    public void setCreatedAfter(CreatedAfter createdAfter) {
        this.createdAfter = createdAfter;
    }

    public void setCreatedBefore(CreatedBefore createdBefore) {
        this.createdBefore = createdBefore;
    }

    public void setCurrentStatusStatus(CurrentStatusStatus currentStatusStatus) {
        this.currentStatusStatus = currentStatusStatus;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setPaymentType(PaymentType__1 paymentType) {
        this.paymentType = paymentType;
    }
}
