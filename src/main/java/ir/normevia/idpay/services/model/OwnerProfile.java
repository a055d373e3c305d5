/*
 * Read-only profile of a person as Gson maps it from JSON: name, last name, father's name,
 * national code, gender and birthday, all kept as raw strings. With no setters, values come only
 * from parsing, and a missing key makes its getter return null.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class OwnerProfile {
    @SerializedName("name")
    private String name;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("father")
    private String father;
    @SerializedName("national_code")
    private String nationalCode;
    @SerializedName("gender")
    private String gender;
    @SerializedName("birthday")
    private String birthday;

    public String getName() {
        return name;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFather() {
        return father;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }
}
