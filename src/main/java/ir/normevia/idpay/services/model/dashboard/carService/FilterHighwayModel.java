/*
 * Holds a set of filter criteria (a name, a start and end date, a price range kept as text, a type
 * and a status) and lets it travel between Android components as a Parcelable. The setters and the
 * full constructor fill all seven fields. Only the name and the two price strings are written to a
 * Parcel, and they are read back in the same order. The TitleModel fields are not written, so an
 * instance rebuilt from a Parcel has dateStart, dateEnd, type and status set to null.
 */
package ir.normevia.idpay.services.model.dashboard.carService;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

public class FilterHighwayModel implements Parcelable {


    /**
     * Android calls this to rebuild instances; createFromParcel hands off to the Parcel
     * constructor, and newArray gives an array of nulls of the requested size.
     */
    public static final Creator<FilterHighwayModel> CREATOR = new Creator() {


        public FilterHighwayModel createFromParcel(Parcel parcel) {
            return new FilterHighwayModel(parcel);
        }


        public FilterHighwayModel[] newArray(int i) {
            return new FilterHighwayModel[i];
        }
    };
    private String name;
    private TitleModel dateStart, dateEnd;
    /**
     * Prices are kept as strings, so no number parsing or range check happens in this class.
     */
    private String priceStart, priceEnd;
    private TitleModel type;
    private TitleModel status;


    public FilterHighwayModel() {

    }

    public TitleModel getDateEnd() {
        return dateEnd;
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
     * Sets every field in one call, including the TitleModel fields that writeToParcel leaves out.
     */
    public FilterHighwayModel(String name, TitleModel dateStart, TitleModel dateEnd, String priceStart, String priceEnd, TitleModel type,TitleModel status) {
        this.name = name;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.priceStart = priceStart;
        this.priceEnd = priceEnd;
        this.type = type;
        this.status = status;
    }

    /**
     * Reads name, priceStart, priceEnd in exactly the order writeToParcel writes them; changing
     * either order alone would put values into the wrong fields.
     */
    public FilterHighwayModel(Parcel parcel) {
        this.name = parcel.readString();
        this.priceStart = parcel.readString();
        this.priceEnd = parcel.readString();

    }


    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    public int describeContents() {
        return 0;
    }


    /**
     * The flags argument is ignored, and only these three strings are written, so the TitleModel
     * fields are lost when the object is parceled.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.priceStart);
        parcel.writeString(this.priceEnd);


    }
}
