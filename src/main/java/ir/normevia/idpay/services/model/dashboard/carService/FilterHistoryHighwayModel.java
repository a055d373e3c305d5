/*
 * Holds the filter fields for a highway payment history query. Gson maps each field to a JSON key
 * through its SerializedName annotation, and the class exposes the fields through plain getters
 * and setters. Most fields are TypeModel values. Status and payment type use TypeSModel of
 * TitleModel, plate name uses TypeTitleOption, and the two amount bounds use their own AmountFrom
 * and AmountTo types. The class also implements Parcelable, and CREATOR builds instances through
 * the Parcel constructor.
 */
package ir.normevia.idpay.services.model.dashboard.carService;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.TypeSModel;
import ir.normevia.idpay.services.model.business.transactions.TypeModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.TypeTitleOption;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct.AmountFrom;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct.AmountTo;

import com.google.gson.annotations.SerializedName;

/**
 * save data for Filter History Highway
 *
 */
public class FilterHistoryHighwayModel implements Parcelable {

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     * createFromParcel hands the Parcel to the Parcel constructor, and newArray returns an array
     * of the given size whose slots are all null.
     */
    public static final Creator<FilterHistoryHighwayModel> CREATOR = new Creator<FilterHistoryHighwayModel>() {
        @Override
        public FilterHistoryHighwayModel createFromParcel(Parcel in) {
            return new FilterHistoryHighwayModel(in);
        }

        @Override
        public FilterHistoryHighwayModel[] newArray(int size) {
            return new FilterHistoryHighwayModel[size];
        }
    };
    /**
     * Gson matches these keys literally against the JSON object's own keys, so the filter keys are
     * read and written exactly as spelled here.
     */
    @SerializedName("amount")
    private TypeModel amount;
    @SerializedName("amount_from")
    private AmountFrom amountFrom;
    @SerializedName("amount_to")
    private AmountTo amountTo;
    @SerializedName("created_after")
    private TypeModel createdAfter;
    @SerializedName("created_before")
    private TypeModel createdBefore;
    /**
     * Gson treats a dotted name as one literal key, not as a path. This field maps to a JSON key
     * spelled currentStatus.status, not to a status inside a nested currentStatus object, and the
     * same holds for the three details keys below.
     */
    @SerializedName("currentStatus.status")
    private TypeSModel<TitleModel> currentStatusStatus;
    @SerializedName("details.payment_type")
    private TypeSModel<TitleModel> detailsPaymentType;
    @SerializedName("details.plate_name")
    private TypeTitleOption detailsPlateName;
    @SerializedName("details.plate.number")
    private TypeModel detailsPlateNumber;
    @SerializedName("name")
    private TypeModel name;

    /**
     * Every field starts null until its setter is called. Because this no-argument constructor
     * exists, Gson can use it, and any key absent from the JSON leaves its field null.
     */
    public FilterHistoryHighwayModel() {
    }

    public FilterHistoryHighwayModel(Parcel in) {
    }

    /**
     * Zero means the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Returns the stored reference as it is, which is null when the key was missing from the JSON
     * or was never set.
     */
    public TypeModel getAmount() {
        return amount;
    }

    public AmountFrom getAmountFrom() {
        return amountFrom;
    }

    public AmountTo getAmountTo() {
        return amountTo;
    }

    public TypeModel getCreatedAfter() {
        return createdAfter;
    }

    public TypeModel getCreatedBefore() {
        return createdBefore;
    }

    public TypeSModel<TitleModel> getCurrentStatusStatus() {
        return currentStatusStatus;
    }

    public TypeSModel<TitleModel> getDetailsPaymentType() {
        return detailsPaymentType;
    }

    public TypeTitleOption getDetailsPlateName() {
        return detailsPlateName;
    }

    public TypeModel getDetailsPlateNumber() {
        return detailsPlateNumber;
    }

    public TypeModel getName() {
        return name;
    }

    /**
     * The setters store the given reference without copying it, so later changes to the passed
     * object show through this filter.
     */
    public void setAmount(TypeModel amount) {
        this.amount = amount;
    }

    public void setAmountFrom(AmountFrom amountFrom) {
        this.amountFrom = amountFrom;
    }

    public void setAmountTo(AmountTo amountTo) {
        this.amountTo = amountTo;
    }

    public void setCreatedAfter(TypeModel createdAfter) {
        this.createdAfter = createdAfter;
    }

    public void setCreatedBefore(TypeModel createdBefore) {
        this.createdBefore = createdBefore;
    }

    public void setCurrentStatusStatus(TypeSModel<TitleModel> currentStatusStatus) {
        this.currentStatusStatus = currentStatusStatus;
    }

    public void setDetailsPaymentType(TypeSModel<TitleModel> detailsPaymentType) {
        this.detailsPaymentType = detailsPaymentType;
    }

    public void setDetailsPlateName(TypeTitleOption detailsPlateName) {
        this.detailsPlateName = detailsPlateName;
    }

    public void setDetailsPlateNumber(TypeModel detailsPlateNumber) {
        this.detailsPlateNumber = detailsPlateNumber;
    }

    public void setName(TypeModel name) {
        this.name = name;
    }
}
