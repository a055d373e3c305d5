/*
 * Holds a response object in which each key maps to a list of strings, read and written by Gson
 * through the @SerializedName keys rather than the Java field names. Every field starts null and
 * stays null when its key is absent from the JSON, so a caller must null-check before using a
 * list. The getters and setters only pass the list reference through, with no copying or
 * validation, so a list changed by a caller is also changed inside this object.
 */
package ir.normevia.idpay.services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances with the implicit no-argument constructor, so the null initializers run
 * before any key is read.
 */
public class Fields {

    /**
     * Each value is expected as a JSON array of strings; a plain string where an array should be
     * makes Gson fail with a JsonSyntaxException for the whole object.
     */
    @SerializedName("national_code")
    private List<String> nationalCode = null;
    @SerializedName("birthday")
    private List<String> birthday = null;
    @SerializedName("phone")
    private List<String> phone = null;
    @SerializedName("city_id")
    private List<String> cityId = null;
    @SerializedName("province_id")
    private List<String> provinceId = null;
    @SerializedName("post_code")
    private List<String> postCode = null;
    @SerializedName("tel")
    private List<String> tel = null;
    @SerializedName("identification_number")
    private List<String> identificationNumber = null;
    @SerializedName("company_name")
    private List<String> companyName = null;
    @SerializedName("commercial_code")
    private List<String> commercialCode = null;
    @SerializedName("national_legal_code")
    private List<String> nationalLegalCode = null;
    @SerializedName("register_code")
    private List<String> registerCode = null;
    @SerializedName("register_date")
    private List<String> registerDate = null;
    /**
     * signature_owners is a separate key from the indexed keys below; a response can fill both,
     * either or neither.
     */
    @SerializedName("signature_owners")
    private List<String> signatureOwners = null;
    /**
     * The dots are part of one literal key name; Gson does not treat them as a path into the
     * signature_owners array, so this field matches only a top-level key spelled exactly
     * signature_owners.0.national_code.
     */
    @SerializedName("signature_owners.0.national_code")
    private List<String> signatureOwners0NationalCode = null;
    @SerializedName("signature_owners.1.national_code")
    private List<String> signatureOwners1NationalCode = null;
    @SerializedName("signature_owners.2.national_code")
    private List<String> signatureOwners2NationalCode = null;
    /**
     * Only indexes 0 to 3 have fields; a key such as signature_owners.4.national_code has no
     * field, and Gson skips it while parsing.
     */
    @SerializedName("signature_owners.3.national_code")
    private List<String> signatureOwners3NationalCode = null;
    @SerializedName("tax_code")
    private List<String> taxCode = null;
    @SerializedName("iban")
    private List<String> iban = null;
    @SerializedName("files")
    private List<String> files = null;


    /**
     * Getters return the stored list itself, which is null when the key was absent and empty when
     * the JSON array was empty, two cases a caller may need to tell apart.
     */
    public List<String> getBirthday() {
        return birthday;
    }

    public List<String> getCityId() {
        return cityId;
    }

    public List<String> getCommercialCode() {
        return commercialCode;
    }

    public List<String> getCompanyName() {
        return companyName;
    }

    public List<String> getFiles() {
        return files;
    }

    public List<String> getIban() {
        return iban;
    }

    public List<String> getIdentificationNumber() {
        return identificationNumber;
    }

    public List<String> getNationalCode() {
        return nationalCode;
    }

    public List<String> getNationalLegalCode() {
        return nationalLegalCode;
    }

    public List<String> getPhone() {
        return phone;
    }

    public List<String> getPostCode() {
        return postCode;
    }

    public List<String> getProvinceId() {
        return provinceId;
    }

    public List<String> getRegisterCode() {
        return registerCode;
    }

    public List<String> getRegisterDate() {
        return registerDate;
    }

    public List<String> getSignatureOwners() {
        return signatureOwners;
    }

    /**
     * The four indexed getters differ only in which literal key backs them.
     */
    public List<String> getSignatureOwners0NationalCode() {
        return signatureOwners0NationalCode;
    }

    public List<String> getSignatureOwners1NationalCode() {
        return signatureOwners1NationalCode;
    }

    public List<String> getSignatureOwners2NationalCode() {
        return signatureOwners2NationalCode;
    }

    public List<String> getSignatureOwners3NationalCode() {
        return signatureOwners3NationalCode;
    }

    public List<String> getTaxCode() {
        return taxCode;
    }

    public List<String> getTel() {
        return tel;
    }

    /**
     * Setters store the given reference as is; passing null clears the field, and under Gson's
     * default settings a null list is left out when the object is serialized.
     */
    public void setBirthday(List<String> birthday) {
        this.birthday = birthday;
    }

    public void setCityId(List<String> cityId) {
        this.cityId = cityId;
    }

    public void setCommercialCode(List<String> commercialCode) {
        this.commercialCode = commercialCode;
    }

    public void setCompanyName(List<String> companyName) {
        this.companyName = companyName;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setIban(List<String> iban) {
        this.iban = iban;
    }

    public void setIdentificationNumber(List<String> identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setNationalCode(List<String> nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setNationalLegalCode(List<String> nationalLegalCode) {
        this.nationalLegalCode = nationalLegalCode;
    }

    public void setPhone(List<String> phone) {
        this.phone = phone;
    }

    public void setPostCode(List<String> postCode) {
        this.postCode = postCode;
    }

    public void setProvinceId(List<String> provinceId) {
        this.provinceId = provinceId;
    }

    public void setRegisterCode(List<String> registerCode) {
        this.registerCode = registerCode;
    }

    public void setRegisterDate(List<String> registerDate) {
        this.registerDate = registerDate;
    }

    public void setSignatureOwners(List<String> signatureOwners) {
        this.signatureOwners = signatureOwners;
    }

    public void setSignatureOwners0NationalCode(List<String> signatureOwners0NationalCode) {
        this.signatureOwners0NationalCode = signatureOwners0NationalCode;
    }

    public void setSignatureOwners1NationalCode(List<String> signatureOwners1NationalCode) {
        this.signatureOwners1NationalCode = signatureOwners1NationalCode;
    }

    public void setSignatureOwners2NationalCode(List<String> signatureOwners2NationalCode) {
        this.signatureOwners2NationalCode = signatureOwners2NationalCode;
    }

    public void setSignatureOwners3NationalCode(List<String> signatureOwners3NationalCode) {
        this.signatureOwners3NationalCode = signatureOwners3NationalCode;
    }

    public void setTaxCode(List<String> taxCode) {
        this.taxCode = taxCode;
    }

    public void setTel(List<String> tel) {
        this.tel = tel;
    }
}
