/*
 * Holds the filter descriptors a violation history response can carry, one per filterable field,
 * mapped from JSON by Gson through the SerializedName keys. Seven of the eight fields share the
 * TypeTitleOption shape, and the status filter uses its own CurrentStatusStatus type. There is no
 * logic here. Gson fills the private fields directly and the accessors only read or replace them,
 * so a key absent from the JSON leaves its field null.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.history;

import com.google.gson.annotations.SerializedName;

public class Filters {
    @SerializedName("amount")
    private TypeTitleOption amount;

    @SerializedName("amount_from")
    private TypeTitleOption amountFrom;

    @SerializedName("amount_to")
    private TypeTitleOption amountTo;

    @SerializedName("created_after")
    private TypeTitleOption createdAfter;

    @SerializedName("created_before")
    private TypeTitleOption createdBefore;

    /**
     * Gson treats this name as one literal key that contains a dot. The JSON must have a key
     * spelled exactly currentStatus.status, and a nested currentStatus object with a status member
     * would not bind to this field.
     */
    @SerializedName("currentStatus.status")
    private CurrentStatusStatus currentStatusStatus;

    @SerializedName("details.plate_name")
    private TypeTitleOption detailsPlateName;

    @SerializedName("details.plate_number")
    private TypeTitleOption detailsPlateNumber;

    public TypeTitleOption getAmount() {
        return amount;
    }

    public TypeTitleOption getAmountFrom() {
        return amountFrom;
    }

    public TypeTitleOption getAmountTo() {
        return amountTo;
    }

    public TypeTitleOption getCreatedAfter() {
        return createdAfter;
    }

    public TypeTitleOption getCreatedBefore() {
        return createdBefore;
    }

    public CurrentStatusStatus getCurrentStatusStatus() {
        return currentStatusStatus;
    }

    public TypeTitleOption getDetailsPlateName() {
        return detailsPlateName;
    }

    public TypeTitleOption getDetailsPlateNumber() {
        return detailsPlateNumber;
    }

    public void setAmount(TypeTitleOption amount) {
        this.amount = amount;
    }

    public void setAmountFrom(TypeTitleOption amountFrom) {
        this.amountFrom = amountFrom;
    }

    public void setAmountTo(TypeTitleOption amountTo) {
        this.amountTo = amountTo;
    }

    public void setCreatedAfter(TypeTitleOption createdAfter) {
        this.createdAfter = createdAfter;
    }

    public void setCreatedBefore(TypeTitleOption createdBefore) {
        this.createdBefore = createdBefore;
    }

    public void setCurrentStatusStatus(CurrentStatusStatus currentStatusStatus) {
        this.currentStatusStatus = currentStatusStatus;
    }

    public void setDetailsPlateName(TypeTitleOption detailsPlateName) {
        this.detailsPlateName = detailsPlateName;
    }

    public void setDetailsPlateNumber(TypeTitleOption detailsPlateNumber) {
        this.detailsPlateNumber = detailsPlateNumber;
    }
}
