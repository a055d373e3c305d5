/*
 * Holds one signature owner of a profile. Gson fills the names, national code, gender, birthday,
 * acceptance flag and property states from JSON, and ProfileIndexData parcels a list of these
 * owners. Gender reuses the id/title ProfileIdOption. The Parcel constructor and writeToParcel
 * must read and write the fields in the same order.
 */
package ir.normevia.idpay.services.model.profile.profileV2;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.profile.profileV2.store.PropertyState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SignatureOwner implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("father_name")
    private String fatherName;
    @SerializedName("national_code")
    private String nationalCode;
    @SerializedName("gender")
    private ProfileIdOption gender;
    @SerializedName("birthday")
    private String birthday;
    /**
     * Stays false when the JSON omits the key, because a primitive boolean cannot be null.
     */
    @SerializedName("accepted")
    private boolean accepted;
    @SerializedName("property_states")
    private List<PropertyState> propertyStates;

    public SignatureOwner() {
    }

    protected SignatureOwner(Parcel in) {
        id = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        fatherName = in.readString();
        nationalCode = in.readString();
        // gender is read between nationalCode and birthday because that is where writeToParcel
        // writes it.
        gender = in.readParcelable(ProfileIdOption.class.getClassLoader());
        birthday = in.readString();
        // A boolean is carried as one byte: writeToParcel puts 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        accepted = in.readByte() != 0;
        propertyStates = in.createTypedArrayList(PropertyState.CREATOR);
    }

    /**
     * createTypedArrayList in ProfileIndexData uses this to rebuild each owner in the list.
     */
    public static final Creator<SignatureOwner> CREATOR = new Creator<SignatureOwner>() {
        @Override
        public SignatureOwner createFromParcel(Parcel in) {
            return new SignatureOwner(in);
        }

        @Override
        public SignatureOwner[] newArray(int size) {
            return new SignatureOwner[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public ProfileIdOption getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public List<PropertyState> getPropertyStates() {
        return propertyStates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(fatherName);
        dest.writeString(nationalCode);
        dest.writeParcelable(gender, flags);
        dest.writeString(birthday);
        dest.writeByte((byte) (accepted ? 1 : 0));
        // The list comes last in both orders; a null list is written as a count of -1.
        dest.writeTypedList(propertyStates);
    }
}
