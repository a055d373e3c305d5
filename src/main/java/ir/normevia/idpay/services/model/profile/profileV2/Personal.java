/*
 * Holds a profile's personal section. Gson fills the string fields, two document images and the
 * other-docs list from the JSON keys, and the class is parcelled inside ProfileIndexData. Both
 * card images and every entry of otherDocs reuse ImageNationalCard, so they share its file id,
 * type and property-state layout. Only id can be changed after parsing, through setId.
 */
package ir.normevia.idpay.services.model.profile.profileV2;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.profile.profileV2.store.PropertyState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Personal implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("national_code")
    private String nationalCode;
    @SerializedName("identification_number")
    private String identificationNumber;
    @SerializedName("phone")
    private String phone;
    @SerializedName("tax_code")
    private String taxCode;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("image_national_card")
    private ImageNationalCard imageNationalCard;
    @SerializedName("image_identification_card")
    private ImageNationalCard imageIdentificationCard;
    @SerializedName("other_docs")
    private List<ImageNationalCard> otherDocs;
    @SerializedName("property_states")
    private List<PropertyState> propertyStates;

    public Personal() {
    }

    /**
     * Reads the seven strings, then the two images, then the two lists, in the order writeToParcel
     * writes them. A new field has to be added at the same place in both methods.
     */
    protected Personal(Parcel in) {
        id = in.readString();
        fullName = in.readString();
        nationalCode = in.readString();
        identificationNumber = in.readString();
        phone = in.readString();
        taxCode = in.readString();
        birthday = in.readString();
        // readParcelable uses this class loader to find ImageNationalCard's CREATOR. A card that
        // was written as null comes back as null.
        imageNationalCard = in.readParcelable(ImageNationalCard.class.getClassLoader());
        imageIdentificationCard = in.readParcelable(ImageNationalCard.class.getClassLoader());
        // A list written as null by writeTypedList comes back as null, not empty, so callers must
        // check it before iterating.
        otherDocs = in.createTypedArrayList(ImageNationalCard.CREATOR);
        propertyStates = in.createTypedArrayList(PropertyState.CREATOR);
    }

    public static final Creator<Personal> CREATOR = new Creator<Personal>() {
        @Override
        public Personal createFromParcel(Parcel in) {
            return new Personal(in);
        }

        @Override
        public Personal[] newArray(int size) {
            return new Personal[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public ImageNationalCard getImageNationalCard() {
        return imageNationalCard;
    }

    public ImageNationalCard getImageIdentificationCard() {
        return imageIdentificationCard;
    }

    public List<ImageNationalCard> getOtherDocs() {
        return otherDocs;
    }

    public List<PropertyState> getPropertyStates() {
        return propertyStates;
    }

    /**
     * This is the only setter, so every other field keeps what Gson or the Parcel put there.
     */
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeParcelable also writes the nested class name, which the constructor's
     * readParcelable needs to rebuild the card.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fullName);
        dest.writeString(nationalCode);
        dest.writeString(identificationNumber);
        dest.writeString(phone);
        dest.writeString(taxCode);
        dest.writeString(birthday);
        dest.writeParcelable(imageNationalCard, flags);
        dest.writeParcelable(imageIdentificationCard, flags);
        dest.writeTypedList(otherDocs);
        dest.writeTypedList(propertyStates);
    }
}
