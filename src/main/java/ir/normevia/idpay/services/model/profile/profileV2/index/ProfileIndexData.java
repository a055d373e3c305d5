/*
 * Holds one profile as the profile endpoints return it: id, type, acceptance flag, the personal
 * and legal sections, contact, signature owners and last status. Gson builds the whole tree from
 * JSON. The Parcelable methods pass it between Android components by writing each nested
 * Parcelable in turn, and the Parcel constructor and writeToParcel must match field by field.
 */
package ir.normevia.idpay.services.model.profile.profileV2.index;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.profile.profileV2.Contact;
import ir.normevia.idpay.services.model.profile.profileV2.Personal;
import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;
import ir.normevia.idpay.services.model.profile.profileV2.SignatureOwner;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProfileIndexData implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private ProfileIdOption type;
    /**
     * False when the key is absent, because Gson leaves the primitive at its default.
     */
    @SerializedName("accepted")
    private boolean accepted;
    @SerializedName("personal")
    private Personal personal;
    @SerializedName("legal")
    private Legal legal;
    @SerializedName("contact")
    private Contact contact;
    @SerializedName("signature_owners")
    private List<SignatureOwner> signatureOwners;
    @SerializedName("last_status")
    private LastStatus lastStatus;

    public ProfileIndexData() {
    }

    /**
     * Each readParcelable uses the nested class's loader to find its CREATOR. A personal or legal
     * section written as null reads back as null, so a profile may carry either section, both or
     * neither.
     */
    protected ProfileIndexData(Parcel in) {
        id = in.readString();
        type = in.readParcelable(ProfileIdOption.class.getClassLoader());
        // The flag takes one byte: nonzero means true, matching the writeByte of 1 or 0 below.
        accepted = in.readByte() != 0;
        personal = in.readParcelable(Personal.class.getClassLoader());
        legal = in.readParcelable(Legal.class.getClassLoader());
        contact = in.readParcelable(Contact.class.getClassLoader());
        // Owners are rebuilt with SignatureOwner.CREATOR; a null list stays null.
        signatureOwners = in.createTypedArrayList(SignatureOwner.CREATOR);
        lastStatus = in.readParcelable(LastStatus.class.getClassLoader());
    }

    public static final Creator<ProfileIndexData> CREATOR = new Creator<ProfileIndexData>() {
        @Override
        public ProfileIndexData createFromParcel(Parcel in) {
            return new ProfileIndexData(in);
        }

        @Override
        public ProfileIndexData[] newArray(int size) {
            return new ProfileIndexData[size];
        }
    };

    public String getId() {
        return id;
    }

    public ProfileIdOption getType() {
        return type;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public Personal getPersonal() {
        return personal;
    }

    public Legal getLegal() {
        return legal;
    }

    public Contact getContact() {
        return contact;
    }

    public List<SignatureOwner> getSignatureOwners() {
        return signatureOwners;
    }

    public LastStatus getLastStatus() {
        return lastStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(type, flags);
        dest.writeByte((byte) (accepted ? 1 : 0));
        dest.writeParcelable(personal, flags);
        dest.writeParcelable(legal, flags);
        dest.writeParcelable(contact, flags);
        // Uses writeTypedList rather than writeParcelable, so no class name is written per owner
        // and the constructor must use SignatureOwner.CREATOR.
        dest.writeTypedList(signatureOwners);
        dest.writeParcelable(lastStatus, flags);
    }
}
