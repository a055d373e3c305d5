/*
 * Holds the same identity fields as SignatureModelV2, under the same JSON names, but keeps gender
 * as a plain string instead of a ProfileIdOption. Gson fills the annotated fields from JSON, and
 * the constructors fill every field at once.
 */
package ir.normevia.idpay.services.model.business.account;

import com.google.gson.annotations.SerializedName;

public class SignatureShadowModelV2 {
    private String id;

    public SignatureShadowModelV2() {}

    public SignatureShadowModelV2(String id, String birthday, String firstname, String lastname, String fatherName, String nationalCode, String gender) {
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
    public SignatureShadowModelV2(String birthday, String firstname, String lastname, String fatherName, String nationalCode, String gender) {
        this.birthday = birthday;
        this.firstname = firstname;
        this.lastname = lastname;
        this.fatherName = fatherName;
        this.nationalCode = nationalCode;
        this.gender = gender;
    }

    /**
     * birthday is public and holds the date as a string, so its format is whatever the caller or
     * the JSON supplies.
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
     * Kept as a plain string, so any value from the JSON is stored without mapping it to a fixed
     * set of options.
     */
    @SerializedName("gender")
    private String gender;

    public String getBirthday() {
        return birthday;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getGender() {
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

    public void setGender(String gender) {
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
