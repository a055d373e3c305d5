/*
 * Parcelable Gson model of a profile's contact details: phone, postal code, address, a province
 * and a city as ProfileIdOption values, and a list of PropertyState entries. The strings, nested
 * Parcelables and typed list are written and read in one fixed sequence, so both methods must
 * change together.
 */
package ir.normevia.idpay.services.model.profile.profileV2;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.profile.profileV2.store.PropertyState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Contact implements Parcelable {
    @SerializedName("tel")
    private String tel;
    @SerializedName("post_code")
    private String postCode;
    @SerializedName("address")
    private String address;
    @SerializedName("province")
    private ProfileIdOption province;
    @SerializedName("city")
    private ProfileIdOption city;
    @SerializedName("property_states")
    private List<PropertyState> propertyStates;

    public Contact() {
    }

    protected Contact(Parcel in) {
        tel = in.readString();
        postCode = in.readString();
        address = in.readString();
        // Province and city use readParcelable, which reads the class name written by
        // writeParcelable and returns null if null was written.
        province = in.readParcelable(ProfileIdOption.class.getClassLoader());
        city = in.readParcelable(ProfileIdOption.class.getClassLoader());
        // The list comes last and is rebuilt with PropertyState.CREATOR, because writeTypedList
        // stored no class names.
        propertyStates = in.createTypedArrayList(PropertyState.CREATOR);
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    public String getTel() {
        return tel;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getAddress() {
        return address;
    }

    public ProfileIdOption getProvince() {
        return province;
    }

    public ProfileIdOption getCity() {
        return city;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object.
     */
    public List<PropertyState> getPropertyStates() {
        return propertyStates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tel);
        dest.writeString(postCode);
        dest.writeString(address);
        dest.writeParcelable(province, flags);
        dest.writeParcelable(city, flags);
        dest.writeTypedList(propertyStates);
    }
}
