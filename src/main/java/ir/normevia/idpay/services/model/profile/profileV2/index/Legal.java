/*
 * Holds the company section of a profile. Gson fills the company name, the national legal,
 * register, commercial and tax codes, the register date, the legal documents and the property
 * states. It is parcelled inside ProfileIndexData, and each LegalDoc is parcelled inside it
 * through its CREATOR. Only id has a setter.
 */
package ir.normevia.idpay.services.model.profile.profileV2.index;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.profile.profileV2.LegalDoc;
import ir.normevia.idpay.services.model.profile.profileV2.store.PropertyState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Legal implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("national_legal_code")
    private String nationalLegalCode;
    @SerializedName("register_code")
    private String registerCode;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("register_date")
    private String registerDate;
    @SerializedName("commercial_code")
    private String commercialCode;
    @SerializedName("tax_code")
    private String taxCode;
    @SerializedName("legal_docs")
    private List<LegalDoc> legalDocs;
    @SerializedName("property_states")
    private List<PropertyState> propertyStates;

    public Legal() {
    }

    /**
     * Reads seven strings and then two lists, in the exact order writeToParcel uses. A mismatch
     * would shift later values into the wrong fields or fail on the list counts.
     */
    protected Legal(Parcel in) {
        id = in.readString();
        companyName = in.readString();
        nationalLegalCode = in.readString();
        registerCode = in.readString();
        registerDate = in.readString();
        commercialCode = in.readString();
        taxCode = in.readString();
        // Builds each LegalDoc with LegalDoc.CREATOR. A list that was written as null comes back
        // as null rather than empty.
        legalDocs = in.createTypedArrayList(LegalDoc.CREATOR);
        propertyStates = in.createTypedArrayList(PropertyState.CREATOR);
    }

    public static final Creator<Legal> CREATOR = new Creator<Legal>() {
        @Override
        public Legal createFromParcel(Parcel in) {
            return new Legal(in);
        }

        @Override
        public Legal[] newArray(int size) {
            return new Legal[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getNationalLegalCode() {
        return nationalLegalCode;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getCommercialCode() {
        return commercialCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public List<LegalDoc> getLegalDocs() {
        return legalDocs;
    }

    public List<PropertyState> getPropertyStates() {
        return propertyStates;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes the element count and then calls each element's writeToParcel without
     * a class name. That is why the constructor must name the CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(companyName);
        dest.writeString(nationalLegalCode);
        dest.writeString(registerCode);
        dest.writeString(registerDate);
        dest.writeString(commercialCode);
        dest.writeString(taxCode);
        dest.writeTypedList(legalDocs);
        dest.writeTypedList(propertyStates);
    }
}
