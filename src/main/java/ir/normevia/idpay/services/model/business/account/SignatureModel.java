/*
 * Holds one person's identity record: name, last name, father's name, national code, gender,
 * birthday and a list of property states. It is filled from JSON through the Gson field names,
 * built through constructors or the nested Builder, and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must read and write the same fields in the
 * same order. Besides the JSON fields, the object carries signatureId, accepted and two normalized
 * strings, which are set only through constructors and setters.
 */
package ir.normevia.idpay.services.model.business.account;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.DateModel;
import ir.normevia.idpay.services.model.profile.profileV2.store.PropertyState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SignatureModel implements Parcelable {
    @SerializedName("birthday")
    public DateModel birthday;
    @SerializedName("name")
    private String name;
    @SerializedName("lastname")
    private String family;
    @SerializedName("father")
    private String father;
    @SerializedName("national_code")
    private String code;
    @SerializedName("gender")
    private String sex;
    @SerializedName("property_states")
    private List<PropertyState> propertyStates = null;
    /**
     * Every constructor starts signatureId at "" and accepted at false, so a new object never has
     * these two as null until a setter or a Parcel changes them.
     */
    private String signatureId;
    public Boolean accepted;
    public String normalizeBirthday;
    public String normalizeId;

    /**
     * Starts as "" rather than null, so constructors that take no id leave it empty; so does the
     * Builder path when given a null or empty id.
     */
    @SerializedName("id")
    private String id = "";

    public SignatureModel() {
        signatureId = "";
        accepted = false;
    }

    /**
     * Leaves normalizeBirthday, normalizeId and propertyStates null.
     */
    public SignatureModel(String id, String name, String family, String father, String code, String sex, DateModel birthday) {
        signatureId = "";
        accepted = false;
        this.id = id;
        this.name = name;
        this.family = family;
        this.father = father;
        this.code = code;
        this.sex = sex;
        this.birthday = birthday;
    }

    /**
     * Takes no id, so id keeps its "" default; propertyStates and both normalized fields stay
     * null.
     */
    public SignatureModel(String name, String family, String father, String code, String sex, DateModel birthday) {
        signatureId = "";
        accepted = false;
        this.name = name;
        this.family = family;
        this.father = father;
        this.code = code;
        this.sex = sex;
        this.birthday = birthday;
    }

    /**
     * The first argument goes into normalizeId, not id, so id stays "" and propertyStates stays
     * null.
     */
    public SignatureModel(String normalizeId, String name, String family, String father, String code, String sex, DateModel birthday,
            String normalizeBirthday) {
        signatureId = "";
        accepted = false;
        this.name = name;
        this.family = family;
        this.father = father;
        this.code = code;
        this.sex = sex;
        this.birthday = birthday;
        this.normalizeBirthday = normalizeBirthday;
        this.normalizeId = normalizeId;
    }

    /**
     * Sets id and the property states but leaves normalizeId null.
     */
    public SignatureModel(String id, String name, String family, String father, String code, String sex, DateModel birthday,
            String normalizeBirthday, List<PropertyState> propertyStates) {
        this.signatureId = "";
        this.accepted = false;
        this.name = name;
        this.family = family;
        this.father = father;
        this.code = code;
        this.sex = sex;
        this.birthday = birthday;
        this.normalizeBirthday = normalizeBirthday;
        this.id = id;
        this.propertyStates = propertyStates;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later value. The defaults set first are replaced by the values read from
     * the Parcel.
     */
    public SignatureModel(Parcel in) {
        this.signatureId = "";
        this.accepted = false;
        this.id = in.readString();
        this.name = in.readString();
        this.family = in.readString();
        this.father = in.readString();
        this.code = in.readString();
        this.sex = in.readString();
        this.propertyStates = in.createTypedArrayList(PropertyState.CREATOR);
        this.signatureId = in.readString();
        byte tmpAccepted = in.readByte();
        // Decodes the byte written by writeToParcel: 0 gives null and 1 gives true. 2, or any
        // other nonzero byte, gives false because it is not equal to 1.
        this.accepted = tmpAccepted == 0 ? null : tmpAccepted == 1;
        this.normalizeBirthday = in.readString();
        this.normalizeId = in.readString();
        int[] tmpBirthday = in.createIntArray();
        // A non-null array is taken as year, month and day at indexes 0, 1 and 2, in the same
        // order writeToParcel packs them.
        this.birthday = tmpBirthday == null ? null : new DateModel(tmpBirthday[0], tmpBirthday[1], tmpBirthday[2]);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<SignatureModel> CREATOR = new Creator<SignatureModel>() {
        @Override
        public SignatureModel createFromParcel(Parcel in) {
            return new SignatureModel(in);
        }

        @Override
        public SignatureModel[] newArray(int size) {
            return new SignatureModel[size];
        }
    };

    public Boolean getAccepted() {
        return accepted;
    }

    public DateModel getBirthday() {
        return birthday;
    }

    /**
     * Returns "" instead of null, so callers can use string methods on the code without a null
     * check. The other getters return the stored value as is, null included.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public String getFamily() {
        return family;
    }

    public String getFather() {
        return father;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNormalizeBirthday() {
        return normalizeBirthday;
    }

    public String getNormalizeId() {
        return normalizeId;
    }

    public List<PropertyState> getPropertyStates() {
        return propertyStates;
    }

    public String getSex() {
        return sex;
    }

    public String getSignatureId() {
        return signatureId;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    public void setBirthday(DateModel birthday) {
        this.birthday = birthday;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormalizeBirthday(String normalizeBirthday) {
        this.normalizeBirthday = normalizeBirthday;
    }

    public void setNormalizeId(String normalizeId) {
        this.normalizeId = normalizeId;
    }

    public void setPropertyStates(List<PropertyState> propertyStates) {
        this.propertyStates = propertyStates;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }

    /**
     * 0 means the Parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.family);
        dest.writeString(this.father);
        dest.writeString(this.code);
        dest.writeString(this.sex);
        // Each PropertyState is written through its own writeToParcel and read back with
        // PropertyState.CREATOR. A null list is read back as null, not as an empty list.
        dest.writeTypedList(this.propertyStates);
        dest.writeString(this.signatureId);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (this.accepted == null ? 0 : this.accepted ? 1 : 2));
        dest.writeString(this.normalizeBirthday);
        dest.writeString(this.normalizeId);
        // birthday as year, month and day; a null birthday is written as a null array
        dest.writeIntArray(this.birthday == null ? null : new int[]{this.birthday.getYear(), this.birthday.getMonth(), this.birthday.getDay()});
    }

    /**
     * Collects field values through chained setters. build passes the Builder to
     * SignatureModel(Builder), which copies only the values that were set. The Builder has no way
     * to set accepted, signatureId or the normalized fields.
     */
    public static class Builder {
        private String id;
        private String name;
        private String family;
        private String father;
        private String code;
        private String sex;
        public DateModel birthday;
        public List<PropertyState> propertyStates;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setFamily(String family) {
            this.family = family;
            return this;
        }

        public Builder setFather(String father) {
            this.father = father;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setSex(String sex) {
            this.sex = sex;
            return this;
        }

        public Builder setPropertyStates(List<PropertyState> propertyStates) {
            this.propertyStates = propertyStates;
            return this;
        }

        public Builder setBirthday(DateModel birthday) {
            this.birthday = birthday;
            return this;
        }

        public SignatureModel build() {
            return new SignatureModel(this);
        }

        /**
         * Static readers that SignatureModel(Builder) uses to get the builder's private fields.
         */
        public static String codeOf(Builder builder) {
            return builder.code;
        }

        public static String familyOf(Builder builder) {
            return builder.family;
        }

        public static String fatherOf(Builder builder) {
            return builder.father;
        }

        public static String idOf(Builder builder) {
            return builder.id;
        }

        public static String nameOf(Builder builder) {
            return builder.name;
        }

        public static String sexOf(Builder builder) {
            return builder.sex;
        }
    }

    /**
     * Copies a builder value only when it is non-null, and copies id only when it is also
     * non-empty, so otherwise the field keeps its default. For example, a builder with id "" and
     * name "Ali" gives id "" and name "Ali", with every other profile field null. A null builder
     * gives the same result as the no-argument constructor.
     */
    public SignatureModel(Builder builder) {
        this.signatureId = "";
        this.accepted = false;
        if (builder != null) {
            if (Builder.idOf(builder) != null && !Builder.idOf(builder).isEmpty()) this.id = Builder.idOf(builder);
            if (Builder.nameOf(builder) != null) this.name = Builder.nameOf(builder);
            if (Builder.familyOf(builder) != null) this.family = Builder.familyOf(builder);
            if (Builder.fatherOf(builder) != null) this.father = Builder.fatherOf(builder);
            if (Builder.codeOf(builder) != null) this.code = Builder.codeOf(builder);
            if (Builder.sexOf(builder) != null) this.sex = Builder.sexOf(builder);
            if (builder.birthday != null) this.birthday = builder.birthday;
            if (builder.propertyStates != null) this.propertyStates = builder.propertyStates;
        }
    }
}
