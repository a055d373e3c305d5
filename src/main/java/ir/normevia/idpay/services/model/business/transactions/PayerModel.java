/*
 * Holds a payer's details as Gson maps them: contact strings, three custom fields and a nested
 * UserModel. Gson leaves any field null when its key is missing, so callers check each one before
 * use.
 */
package ir.normevia.idpay.services.model.business.transactions;

import ir.normevia.idpay.services.model.business.gateway.CustomGatewayModel;

import com.google.gson.annotations.SerializedName;

public class PayerModel {
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    /**
     * Contact values are plain strings with no format checks here, so phone, mail and postcode
     * arrive exactly as the JSON gives them.
     */
    @SerializedName("telegram")
    private String telegram;
    @SerializedName("mail")
    private String mail;
    @SerializedName("address")
    private String address;
    @SerializedName("postcode")
    private String postcode;
    /**
     * national_code is the JSON key; the annotation maps it onto nationalCode.
     */
    @SerializedName("national_code")
    private String nationalCode;
    @SerializedName("desc")
    private String desc;
    /**
     * custom_1 through custom_3 each map to a separate CustomGatewayModel field rather than to a
     * list. Adding a fourth needs a new field with its own key and accessors.
     */
    @SerializedName("custom_1")
    private CustomGatewayModel custom1;
    @SerializedName("custom_2")
    private CustomGatewayModel custom2;
    @SerializedName("custom_3")
    private CustomGatewayModel custom3;
    /**
     * A nested object read into UserModel; it is null when the user key is absent.
     */
    @SerializedName("user")
    private UserModel user;

    /**
     * Gson uses this no-arg constructor before it assigns fields.
     */
    public PayerModel() {
    }

    public String getAddress() {
        return address;
    }

    public CustomGatewayModel getCustom1() {
        return custom1;
    }

    public CustomGatewayModel getCustom2() {
        return custom2;
    }

    public CustomGatewayModel getCustom3() {
        return custom3;
    }

    public String getDesc() {
        return desc;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getTelegram() {
        return telegram;
    }

    public UserModel getUser() {
        return user;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCustom1(CustomGatewayModel custom1) {
        this.custom1 = custom1;
    }

    public void setCustom2(CustomGatewayModel custom2) {
        this.custom2 = custom2;
    }

    public void setCustom3(CustomGatewayModel custom3) {
        this.custom3 = custom3;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

}
