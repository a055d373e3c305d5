/*
 * Carries one displayed profile record: identifiers, resource and update stamp, the owner's name,
 * national code, phone, postcode, address and province, plus a local timestamp. It is filled field
 * by field, through the ten-argument constructor, or by copying from a ModelRecordShowInfo. In the
 * copy the caller supplies the province text and the timestamp instead of taking them from the
 * model.
 */
package ir.normevia.idpay.services.model.entity;

import ir.normevia.idpay.services.model.profile.ModelRecordShowInfo;

import com.google.gson.annotations.SerializedName;

public class ModelRecordShowEnt {


    /**
     * Local int identifier, separate from the string idp below; neither constructor derives one
     * from the other.
     */
    private int id;
    /**
     * Not annotated and set only by setTimeStamp or the copy constructor; the ten-argument
     * constructor leaves it null.
     */
    private String timeStamp;
    /**
     * Bound to the JSON key id, so the record's string identifier lands here rather than in the
     * int id.
     */
    @SerializedName("id")
    private String idp;
    @SerializedName("resource")
    private String resource;
    @SerializedName("updated")
    private String updated;
    @SerializedName("name")
    private String name;
    @SerializedName("national_code")
    private String nationalCode;
    @SerializedName("tel")
    private String tel;
    @SerializedName("postcode")
    private String postcode;
    @SerializedName("address")
    private String address;
    @SerializedName("province")
    private String province;

    public ModelRecordShowEnt() {
    }

    public String getAddress() {
        return address;
    }

    public int getId() {
        return id;
    }

    public String getIdp() {
        return idp;
    }

    public String getName() {
        return name;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getProvince() {
        return province;
    }

    public String getResource() {
        return resource;
    }

    public String getTel() {
        return tel;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getUpdated() {
        return updated;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdp(String idp) {
        this.idp = idp;
    }

    /**
     * The parameter name differs, but it writes name.
     */
    public void setName(String ownerName) {
        this.name = ownerName;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * Sets every field except timeStamp, which stays null.
     */
    public ModelRecordShowEnt(int id, String idp, String resource, String updated, String name, String nationalCode, String tel, String postcode, String address, String province) {
        this.id = id;
        this.idp = idp;
        this.resource = resource;
        this.updated = updated;
        this.name = name;
        this.nationalCode = nationalCode;
        this.tel = tel;
        this.postcode = postcode;
        this.address = address;
        this.province = province;
    }

    /**
     * Copies the model's fields but takes province from provinceLabel rather than from the model,
     * and leaves id at 0. A null model throws NullPointerException on the first getter call.
     */
    public ModelRecordShowEnt(ModelRecordShowInfo model, String provinceLabel, String timestamp) {
        this.idp = model.getIdp();
        this.resource = model.getResource();
        this.updated = model.getUpdated();
        this.name = model.getName();
        this.nationalCode = model.getNationalCode();
        this.tel = model.getTel();
        this.postcode = model.getPostcode();
        this.address = model.getAddress();
        this.province = provinceLabel;
        this.timeStamp = timestamp;
    }
}
