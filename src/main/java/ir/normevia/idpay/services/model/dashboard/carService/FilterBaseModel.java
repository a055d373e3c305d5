/*
 * Holds the filter settings for a list: a name, start and end dates as TitleModel entries, lower
 * and upper prices as strings, and a type and a status. getStartDate and getEndDate turn the date
 * entries into display text. The parcel methods move name, priceStart and priceEnd, in that order.
 */
package ir.normevia.idpay.services.model.dashboard.carService;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

public class FilterBaseModel implements Parcelable {

    private String name;
    private TitleModel dateStart;
    private TitleModel dateEnd;
    private String priceStart;
    private String priceEnd;
    private TitleModel type;
    private TitleModel status;

    /**
     * All seven values are stored as given, with no checks, so any of them may be null.
     */
    public FilterBaseModel(String name, TitleModel dateStart, TitleModel dateEnd, String priceStart, String priceEnd, TitleModel type, TitleModel status) {
        this.name = name;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.priceStart = priceStart;
        this.priceEnd = priceEnd;
        this.type = type;
        this.status = status;
    }

    public TitleModel getDateEnd() {
        return dateEnd;
    }

    /**
     * Display text of the end date, or null when no end date is set.
     */
    public String getEndDate() {
        // Checks the entry for null first and then unwraps its optional title, so an entry whose
        // title is absent also yields null.
        return dateEnd != null ? dateEnd.getTitle().orElse(null) : null;
    }

    /**
     * Display text of the start date, or null when no start date is set.
     */
    public String getStartDate() {
        return dateStart != null ? dateStart.getTitle().orElse(null) : null;
    }

    public TitleModel getDateStart() {
        return dateStart;
    }

    public String getName() {
        return name;
    }

    public String getPriceEnd() {
        return priceEnd;
    }

    public String getPriceStart() {
        return priceStart;
    }

    public TitleModel getStatus() {
        return status;
    }

    public TitleModel getType() {
        return type;
    }

    public void setDateEnd(TitleModel dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateStart(TitleModel dateStart) {
        this.dateStart = dateStart;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceEnd(String priceEnd) {
        this.priceEnd = priceEnd;
    }

    public void setPriceStart(String priceStart) {
        this.priceStart = priceStart;
    }

    public void setStatus(TitleModel status) {
        this.status = status;
    }

    public void setType(TitleModel type) {
        this.type = type;
    }

    /**
     * Leaves every field null, so getStartDate and getEndDate return null until a date is set.
     */
    public FilterBaseModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.priceStart);
        dest.writeString(this.priceEnd);
    }

    /**
     * Reads name, priceStart and priceEnd in the order writeToParcel wrote them; if two reads were
     * swapped, a priceStart of 1000 would land in name.
     */
    public FilterBaseModel(Parcel in) {
        this.name = in.readString();
        this.priceStart = in.readString();
        this.priceEnd = in.readString();
    }

    public static final Parcelable.Creator<FilterBaseModel> CREATOR = new Parcelable.Creator<FilterBaseModel>() {
        @Override
        public FilterBaseModel createFromParcel(Parcel source) {
            return new FilterBaseModel(source);
        }

        @Override
        public FilterBaseModel[] newArray(int size) {
            return new FilterBaseModel[size];
        }
    };
}
