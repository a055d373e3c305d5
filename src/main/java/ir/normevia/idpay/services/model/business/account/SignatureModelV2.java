/*
 * Holds a person's identity fields as Gson maps them to JSON: birthday as a plain string, first
 * and last name, father's name, national code, and gender as a ProfileIdOption object.
 * Constructors fill every field at once, and getters and setters read and change them one by one.
 */
package ir.normevia.idpay.services.model.business.account;

import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;

import com.google.gson.annotations.SerializedName;

public class SignatureModelV2 {
    private String id;

    public SignatureModelV2() {}

    public SignatureModelV2(String id, String birthday, String firstname, String lastname, String fatherName, String nationalCode, ProfileIdOption gender) {
        this.id = id;
        this.birthday = birthday;
        this.firstname = firstname;
        this.lastname = lastname;
        this.fatherName = fatherName;
        this.nationalCode = nationalCode;
        this.gender = gender;
    }

    /**
     * Sets the identity fields but leaves id null.
     */
    public SignatureModelV2(String birthday, String firstname, String lastname, String fatherName, String nationalCode, ProfileIdOption gender) {
        this.birthday = birthday;
        this.firstname = firstname;
        this.lastname = lastname;
        this.fatherName = fatherName;
        this.nationalCode = nationalCode;
        this.gender = gender;
    }

    /**
     * birthday is the only public field, so it can be read or set directly as well as through its
     * getter and setter.
     */
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("father_name")
    private String fatherName;
    @SerializedName("national_code")
    private String nationalCode;

    /**
     * Gender is kept as a ProfileIdOption object rather than a string, so Gson reads and writes it
     * as that type's JSON form.
     */
    @SerializedName("gender")
    private ProfileIdOption gender;

    public String getBirthday() {
        return birthday;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFirstname() {
        return firstname;
    }

    public ProfileIdOption getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(ProfileIdOption gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
