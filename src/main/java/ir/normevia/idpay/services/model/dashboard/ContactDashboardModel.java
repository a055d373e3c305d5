/*
 * Holds one contact for the dashboard (id, name, first letter, color and mobile) and carries it
 * between Android components as a Parcelable. A Parcel is read back by position, so writeToParcel
 * and the Parcel constructor must keep the same field order: id, color, name, firstLetter, mobile.
 * Equality looks only at the mobile number, after normalization.
 */
package ir.normevia.idpay.services.model.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.view.util.ViewUtils;

public class ContactDashboardModel implements Parcelable {


    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<ContactDashboardModel> CREATOR = new Creator() {
        public ContactDashboardModel createFromParcel(Parcel parcel) {
            return new ContactDashboardModel(parcel);
        }

        public ContactDashboardModel[] newArray(int size) {
            return new ContactDashboardModel[size];
        }
    };
    private int id;
    private String name;
    private String firstLetter;
    private int color;
    private String mobile;

    /**
     * Two contacts are equal when their mobiles match after both pass through
     * ViewUtils.normalizeMobile. Id, name, letter and color are ignored, so two entries with the
     * same number but different names count as one contact. Any argument that is not a
     * ContactDashboardModel, including null, gives false.
     */
    public boolean equals(Object obj) {

        if (obj instanceof ContactDashboardModel) {
            ContactDashboardModel otherContact = (ContactDashboardModel) obj;
            return ViewUtils.normalizeMobile(getMobile()).equals(ViewUtils.normalizeMobile(otherContact.getMobile()));
        }

        return false;
    }

    public int getColor() {
        return this.color;
    }

    public String getFirstLetter() {
        return this.firstLetter;
    }

    public int getId() {
        return this.id;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: int id, int color, then the
     * three strings. Reordering either side would shift values into the wrong fields.
     */
    public ContactDashboardModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.color = parcel.readInt();
        this.name = parcel.readString();
        this.firstLetter = parcel.readString();
        this.mobile = parcel.readString();
    }

    /**
     * The argument order differs from the Parcel order: color comes last here but second in the
     * Parcel.
     */
    public ContactDashboardModel(int id, String name, String firstLetter, String mobile, int color) {
        this.id = id;
        this.name = name;
        this.firstLetter = firstLetter;
        this.mobile = mobile;
        this.color = color;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.color);
        parcel.writeString(this.name);
        parcel.writeString(this.firstLetter);
        parcel.writeString(this.mobile);
    }
}
